/*
 * A Parcelable base for saved state that wraps a parent state, with EMPTY_STATE standing in for
 * "no parent".
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedStateBase implements Parcelable {
    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();
    public static final Parcelable.Creator<SavedStateBase> CREATOR = new SavedStateCreator(1);
    public final Parcelable superState;

    public SavedStateBase() {
        this.superState = null;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public SavedStateBase(Parcelable parcelable) {
        if (parcelable != null) {
            // EMPTY_STATE is stored as null, so only real parent states are kept. A null argument
            // is rejected outright.
            this.superState = parcelable == EMPTY_STATE ? null : parcelable;
            return;
        }
        throw new IllegalArgumentException("superState must not be null");
    }

    public SavedStateBase(Parcel parcel, ClassLoader classLoader) {
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        // Reading maps a null parcelable back to EMPTY_STATE, which is the reverse of the mapping
        // in the constructor above.
        this.superState = readParcelable == null ? EMPTY_STATE : readParcelable;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        out.writeParcelable(this.superState, i);
    }
}
