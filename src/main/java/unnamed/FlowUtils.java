package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * The emoji font loader's callback, and shared constants and helpers: the auto box's USB vendor
 * ids and the framing of the files sent to it.
 */
public abstract class FlowUtils {
    /** USB vendor ids of the auto boxes. */
    public static final int[] VENDOR_IDS = {0x1314};

    /** Size of a box session's payload buffer (2 MiB). */
    public static final int CACHE_LEN = 2097152;

    public static final Indication defaultIndication = Indications.HIGH;

    public abstract void complete(EmojiCompatConfig config);

    public abstract void fail(Throwable error);

    /** kotlinx's flowScope stand-in: runs the block at once with the caller's continuation. */
    public static Object runScoped(Function2 block, Continuation continuation) {
        return block.invoke(null, continuation);
    }

    /** A file for the box: name length (with its NUL), name, NUL, data length, data. */
    public static byte[] boxFile(String path, byte[] data) {
        byte[] name = path.getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(9 + name.length + data.length).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(name.length + 1).put(name).put((byte) 0).putInt(data.length).put(data).array();
    }

    /** The int as four little-endian bytes. */
    public static byte[] intBytes(int value) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
    }

    /** Stand-in for kotlinx's coroutineScope running a pointer-input gesture loop: the loop waits for pointer input, which nothing delivers here, so the call suspends. */
    public static Object withScope(Object block, Continuation continuation) {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
