/*
 * Immutable settings record for a video input screen: source, format, aspect mode, display and
 * audio flags, volume, rotation, flip, control hide delay, resolution and mirroring. The
 * no-argument constructor fills in defaults. copy builds a changed instance, taking each field
 * from the source settings when that field's mask bit is set and from the matching argument
 * otherwise. equals, hashCode and toString cover all fifteen fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value type. Adding a field means updating both constructors, copy, equals,
 * hashCode and toString together, or copies and comparisons drop it.
 */
public final class HdmiSettings {
    public final InputSource inputSource;
    public final VideoFormat format;
    public final AspectMode aspect;
    public final boolean fsr;
    public final boolean keepScreenOn;
    public final boolean audioPassthrough;
    /**
     * Default 0.70f. No range is enforced anywhere in this class.
     */
    public final float volume;
    public final int rotationDeg;
    public final boolean flip;
    public final boolean pipPortrait;
    /**
     * Default 3. copy always keeps the source value, so only the full constructor can set a
     * different one.
     */
    public final int hideControlsSec;
    public final int resWidth;
    public final int resHeight;
    public final boolean mirrorEnabled;
    public final String mirrorTarget;

    /**
     * Nothing is null-checked here, but hashCode dereferences inputSource, format, aspect and
     * mirrorTarget, so a null in any of them makes hashing throw.
     */
    public HdmiSettings(InputSource inputSource, VideoFormat format, AspectMode aspect, boolean fsr, boolean keepScreenOn, boolean audioPassthrough, float volume, int rotationDeg, boolean flip, boolean pipPortrait, int hideControlsSec, int resWidth, int resHeight, boolean mirrorEnabled, String mirrorTarget) {
        this.inputSource = inputSource;
        this.format = format;
        this.aspect = aspect;
        this.fsr = fsr;
        this.keepScreenOn = keepScreenOn;
        this.audioPassthrough = audioPassthrough;
        this.volume = volume;
        this.rotationDeg = rotationDeg;
        this.flip = flip;
        this.pipPortrait = pipPortrait;
        this.hideControlsSec = hideControlsSec;
        this.resWidth = resWidth;
        this.resHeight = resHeight;
        this.mirrorEnabled = mirrorEnabled;
        this.mirrorTarget = mirrorTarget;
    }

    public HdmiSettings() {
        // Defaults are HDMI, MJPEG and FIT; fsr, keepScreenOn and audioPassthrough on; volume
        // 0.70; rotation 0; flip and pipPortrait off; hide delay 3; resolution 0 by 0; mirroring
        // off with an empty target.
        this(InputSource.HDMI, VideoFormat.MJPEG, AspectMode.FIT, true, true, true, 0.70f, 0, false, false, 3, 0, 0, false, "");
    }

    // hideControlsSec has no parameter here and is always taken from the source settings
    public static HdmiSettings copy(HdmiSettings settings, InputSource inputSource, VideoFormat format, AspectMode aspect, boolean fsr, boolean keepScreenOn, boolean audioPassthrough, float volume, int rotationDeg, boolean flip, boolean pipPortrait, int resWidth, int resHeight, boolean mirrorEnabled, String mirrorTarget, int mask) {
        // Each set bit keeps that field from settings: 1 inputSource, 2 format, 4 aspect, 8 fsr,
        // 16 keepScreenOn, 32 audioPassthrough, 64 volume, 128 rotationDeg, 256 flip, 512
        // pipPortrait, 2048 resWidth, 4096 resHeight, 8192 mirrorEnabled, 16384 mirrorTarget. Bit
        // 1024 is never tested. Example: mask 65 (1 + 64) keeps inputSource and volume and takes
        // all other values from the arguments.
        InputSource newInputSource = (mask & 1) != 0 ? settings.inputSource : inputSource;
        VideoFormat newFormat = (mask & 2) != 0 ? settings.format : format;
        AspectMode newAspect = (mask & 4) != 0 ? settings.aspect : aspect;
        boolean newFsr = (mask & 8) != 0 ? settings.fsr : fsr;
        boolean newKeepScreenOn = (mask & 16) != 0 ? settings.keepScreenOn : keepScreenOn;
        boolean newAudioPassthrough = (mask & 32) != 0 ? settings.audioPassthrough : audioPassthrough;
        float newVolume = (mask & 64) != 0 ? settings.volume : volume;
        int newRotationDeg = (mask & 128) != 0 ? settings.rotationDeg : rotationDeg;
        boolean newFlip = (mask & 256) != 0 ? settings.flip : flip;
        boolean newPipPortrait = (mask & 512) != 0 ? settings.pipPortrait : pipPortrait;
        int newHideControlsSec = settings.hideControlsSec;
        int newResWidth = (mask & 2048) != 0 ? settings.resWidth : resWidth;
        int newResHeight = (mask & 4096) != 0 ? settings.resHeight : resHeight;
        boolean newMirrorEnabled = (mask & 8192) != 0 ? settings.mirrorEnabled : mirrorEnabled;
        String newMirrorTarget = (mask & 16384) != 0 ? settings.mirrorTarget : mirrorTarget;
        // The checks run after selection, so a null argument is accepted when its bit is set and
        // the kept field is non-null. Only the four reference fields need checking; the rest are
        // primitives.
        Intrinsics.checkNotNullParameter(newInputSource, "inputSource");
        Intrinsics.checkNotNullParameter(newFormat, "format");
        Intrinsics.checkNotNullParameter(newAspect, "aspect");
        Intrinsics.checkNotNullParameter(newMirrorTarget, "mirrorTarget");
        return new HdmiSettings(newInputSource, newFormat, newAspect, newFsr, newKeepScreenOn, newAudioPassthrough, newVolume, newRotationDeg, newFlip, newPipPortrait, newHideControlsSec, newResWidth, newResHeight, newMirrorEnabled, newMirrorTarget);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Enums are compared by identity. volume uses Float.compare, so two NaN volumes are equal
        // and 0.0f differs from -0.0f.
        if (!(other instanceof HdmiSettings)) return false;
        // Compares every field, including hideControlsSec, which copy cannot change.
        return this.inputSource == ((HdmiSettings) other).inputSource
            && this.format == ((HdmiSettings) other).format
            && this.aspect == ((HdmiSettings) other).aspect
            && this.fsr == ((HdmiSettings) other).fsr
            && this.keepScreenOn == ((HdmiSettings) other).keepScreenOn
            && this.audioPassthrough == ((HdmiSettings) other).audioPassthrough
            && Float.compare(this.volume, ((HdmiSettings) other).volume) == 0
            && this.rotationDeg == ((HdmiSettings) other).rotationDeg
            && this.flip == ((HdmiSettings) other).flip
            && this.pipPortrait == ((HdmiSettings) other).pipPortrait
            && this.hideControlsSec == ((HdmiSettings) other).hideControlsSec
            && this.resWidth == ((HdmiSettings) other).resWidth
            && this.resHeight == ((HdmiSettings) other).resHeight
            && this.mirrorEnabled == ((HdmiSettings) other).mirrorEnabled
            && Intrinsics.areEqual(this.mirrorTarget, ((HdmiSettings) other).mirrorTarget);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying the running result by 31 between
        // steps, so every field that equals compares affects the hash.
        int result = inputSource.hashCode() * 31;
        result = (format.hashCode() + result) * 31;
        result = StringBuildersKt.hashBoolean(StringBuildersKt.hashBoolean(StringBuildersKt.hashBoolean((aspect.hashCode() + result) * 31, 31, fsr), 31, keepScreenOn), 31, audioPassthrough);
        result = StringBuildersKt.hashFloat(volume, result, 31);
        result = StringBuildersKt.hashBoolean(StringBuildersKt.hashBoolean(StringBuildersKt.hashInt(rotationDeg, result, 31), 31, flip), 31, pipPortrait);
        result = StringBuildersKt.hashInt(hideControlsSec, result, 31);
        result = StringBuildersKt.hashInt(resWidth, result, 31);
        result = StringBuildersKt.hashBoolean(StringBuildersKt.hashInt(resHeight, result, 31), 31, mirrorEnabled);
        // mirrorTarget is added last without a multiply.
        return mirrorTarget.hashCode() + result;
    }

    @Override
    public String toString() {
        // Produces name=value pairs in declaration order, e.g. "HdmiSettings(inputSource=HDMI,
        // format=MJPEG, ...)".
        return "HdmiSettings(" +
            "inputSource=" + this.inputSource + ", " +
            "format=" + this.format + ", " +
            "aspect=" + this.aspect + ", " +
            "fsr=" + this.fsr + ", " +
            "keepScreenOn=" + this.keepScreenOn + ", " +
            "audioPassthrough=" + this.audioPassthrough + ", " +
            "volume=" + this.volume + ", " +
            "rotationDeg=" + this.rotationDeg + ", " +
            "flip=" + this.flip + ", " +
            "pipPortrait=" + this.pipPortrait + ", " +
            "hideControlsSec=" + this.hideControlsSec + ", " +
            "resWidth=" + this.resWidth + ", " +
            "resHeight=" + this.resHeight + ", " +
            "mirrorEnabled=" + this.mirrorEnabled + ", " +
            "mirrorTarget=" + this.mirrorTarget + ")";
    }
}
