/*
 * Holds one LocalValue built from ValueFactory.DEFAULT when the class loads.
 */
package unnamed;

public abstract class ConfigHolder {
    public static final LocalValue defaultConfig;

    static {
        ValueFactory factory = ValueFactory.DEFAULT;
        defaultConfig = new LocalValue(factory);
    }
}
