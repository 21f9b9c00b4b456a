/*
 * Two modes, SHOW_ORIGINAL with ordinal 0 and SHOW_TRANSLATED with ordinal 1.
 */
package unnamed;

public enum TranslationMode {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED;

    private TranslationMode() {
    }
}
