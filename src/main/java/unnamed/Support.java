/*
 * Declares one DataStore key per stored HdmiSettings field, plus three thin helpers that pass
 * their arguments to Modifiers or hand flags back unchanged. The key name strings are what the
 * stored file holds, so renaming one makes the read fall back to the HdmiSettings default for that
 * field.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** The settings store's keys, one per HdmiSettings field (enums are stored by name). */
public final class Support {
    /**
     * Enum fields are written as constant names and read with valueOf, so renaming an enum
     * constant makes reading an old stored name throw.
     */
    public static final Preferences.Key<String> KEY_INPUT_SOURCE = PreferencesKeys.stringKey("input_source");
    public static final Preferences.Key<String> KEY_FORMAT = PreferencesKeys.stringKey("format");
    public static final Preferences.Key<String> KEY_ASPECT = PreferencesKeys.stringKey("aspect");
    public static final Preferences.Key<Boolean> KEY_FSR = PreferencesKeys.booleanKey("fsr");
    public static final Preferences.Key<Boolean> KEY_KEEP_SCREEN_ON = PreferencesKeys.booleanKey("keep_screen_on");
    public static final Preferences.Key<Boolean> KEY_AUDIO_PASSTHROUGH = PreferencesKeys.booleanKey("audio_passthrough");
    /**
     * A fraction, e.g. 0.5 for the panel's 50% choice.
     */
    public static final Preferences.Key<Float> KEY_VOLUME = PreferencesKeys.floatKey("volume");
    public static final Preferences.Key<Integer> KEY_ROTATION_DEG = PreferencesKeys.intKey("rotation_deg");
    public static final Preferences.Key<Boolean> KEY_FLIP = PreferencesKeys.booleanKey("flip");
    public static final Preferences.Key<Boolean> KEY_PIP_PORTRAIT = PreferencesKeys.booleanKey("pip_portrait");
    /**
     * Seconds; the panel offers 0, 3, 5 or 10.
     */
    public static final Preferences.Key<Integer> KEY_HIDE_CONTROLS_SEC = PreferencesKeys.intKey("hide_controls_sec");
    /**
     * Width and height both 0 show as "Auto" in the panel.
     */
    public static final Preferences.Key<Integer> KEY_RES_WIDTH = PreferencesKeys.intKey("res_width");
    public static final Preferences.Key<Integer> KEY_RES_HEIGHT = PreferencesKeys.intKey("res_height");
    public static final Preferences.Key<Boolean> KEY_MIRROR_ENABLED = PreferencesKeys.booleanKey("mirror_enabled");
    /**
     * The mirror target is a display id written as text.
     */
    public static final Preferences.Key<String> KEY_MIRROR_TARGET = PreferencesKeys.stringKey("mirror_target");

    private Support() {
    }

    /** Stand-in for Compose foundation's border(width, color, RoundedCornerShape(radius)). */
    public static UiModifier border(ModifierChain modifier, int width, long color, float radius) {
        return Modifiers.border(modifier, width, color, Shapes.rounded(radius));
    }

    /** Stand-in for Compose UI's materializeModifier; one name of Modifiers.materialize. */
    public static ModifierChain materializeModifier(Composer composer, ModifierChain modifier) {
        return Modifiers.materialize(composer, modifier);
    }

    /** Stand-in for Compose runtime's updateChangedFlags: the restart flags pass through. */
    public static int updateChangedFlags(int flags) {
        // Identity: a flag value of 7 reaches the callee as 7.
        return flags;
    }
}
