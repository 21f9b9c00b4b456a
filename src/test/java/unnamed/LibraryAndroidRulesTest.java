/*
 * Runs under Robolectric to check three pieces that use Android classes. It covers how a
 * SavedStateBase subclass writes and reads its parent state through a Parcel, which type masks the
 * compat InsetsHolder rejects, and how OverscrollEffects creates, caches and sizes its EdgeEffect
 * objects from one packed long.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.EdgeEffect;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stated rules of the library pieces that need the Android runtime, one test per class. */
@RunWith(RobolectricTestRunner.class)
public class LibraryAndroidRulesTest {
    /**
     * A concrete subclass with both constructors: one wraps a parent state, the other reads it
     * back from a Parcel with this class's loader.
     */
    static final class State extends SavedStateBase {
        State(Parcelable superState) {
            super(superState);
        }

        State(Parcel parcel) {
            super(parcel, State.class.getClassLoader());
        }
    }

    @Test
    public void savedStateBase() {
        Parcel parcel = Parcel.obtain();
        // This is written first so the first read can check that the very same EMPTY_STATE object
        // comes back.
        parcel.writeParcelable(SavedStateBase.EMPTY_STATE, 0);
        // A state made on EMPTY_STATE writes null as its parent, which reads back as EMPTY_STATE.
        State state = new State(SavedStateBase.EMPTY_STATE);
        // The first copy is read raw below to show that null is what goes into the Parcel; the
        // second copy goes through the Parcel constructor.
        state.writeToParcel(parcel, 0);
        state.writeToParcel(parcel, 0);
        // The reads need to start from the beginning, not after the last write.
        parcel.setDataPosition(0);
        assertSame(SavedStateBase.EMPTY_STATE, parcel.readParcelable(State.class.getClassLoader()));
        assertNull(parcel.readParcelable(State.class.getClassLoader()));
        assertSame(SavedStateBase.EMPTY_STATE, new State(parcel).superState);
        parcel.recycle();
    }

    @Test
    public void insetsHolder() {
        InsetsHolder holder = InsetsHolder.COMPAT_INSETS.impl;
        // Masks 8 and 9 both hold bit 8 and must fail with the same message, while 7 returns
        // Insets.NONE.
        for (int mask : new int[] {8, 9}) {
            assertEquals("Unable to query the maximum insets for IME",
                    assertThrows(IllegalArgumentException.class, () -> holder.getMaxInsetsForType(mask)).getMessage());
        }
        assertSame(Insets.NONE, holder.getMaxInsetsForType(7));
    }

    /**
     * Reads a private float field of the platform EdgeEffect by reflection; a field name this
     * runtime lacks throws NoSuchFieldException.
     */
    private static float size(EdgeEffect effect, String name) throws Exception {
        Field field = EdgeEffect.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getFloat(effect);
    }

    @Test
    public void overscrollEffects() throws Exception {
        OverscrollEffects effects = new OverscrollEffects(RuntimeEnvironment.getApplication(), Color.RED);
        // Edges are made on first request, so none exists before a getter runs.
        assertNull(effects.leftEdge);
        // Packs 300 into the high 32 bits and 100 into the low 32 bits.
        effects.size = 300L << 32 | 100;
        EdgeEffect left = effects.getLeftEdge();
        EdgeEffect top = effects.getTopEdge();
        assertSame(left, effects.getLeftEdge());
        assertSame(top, effects.topEdge);
        assertNotSame(top, effects.getBottomEdge());
        assertEquals(Color.RED, left.getColor());
        // Left and right (vertical) take the packed halves in order, top and bottom swap them.
        for (EdgeEffect vertical : new EdgeEffect[] {left, effects.getRightEdge()}) {
            assertEquals(300f, size(vertical, "mWidth"), 0f);
            assertEquals(100f, size(vertical, "mHeight"), 0f);
        }
        for (EdgeEffect horizontal : new EdgeEffect[] {top, effects.getBottomEdge()}) {
            assertEquals(100f, size(horizontal, "mWidth"), 0f);
            assertEquals(300f, size(horizontal, "mHeight"), 0f);
        }
        // A new size leaves an edge that already exists unchanged: top keeps its width of 100.
        effects.size = 7L << 32 | 9;
        assertSame(top, effects.getTopEdge());
        assertEquals(100f, size(top, "mWidth"), 0f);
    }
}
