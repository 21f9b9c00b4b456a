package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

/** Stand-in for AndroidX emoji's MetadataRepo: the emoji typeface and its metadata. */
public final class EmojiCompatConfig {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public EmojiCompatConfig(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
