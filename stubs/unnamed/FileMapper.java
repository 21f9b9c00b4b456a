package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/** Stand-in for AndroidX's TypefaceCompatUtil.mmap: the file at the uri mapped read-only, or null. */
public final class FileMapper {
    private FileMapper() {
    }

    /**
     * No cancellation signal is taken, unlike AndroidX's mmap.
     */
    public static MappedByteBuffer map(Context context, Uri uri) {
        try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(uri, "r");
             FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
            FileChannel channel = in.getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (Exception e) {
            return null;
        }
    }
}
