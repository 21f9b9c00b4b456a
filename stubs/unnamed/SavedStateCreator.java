package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for AndroidX customview's AbsSavedState creator: a state with no parent reads back as EMPTY_STATE. */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SavedStateBase> {
    /** kind 1 is SavedStateBase's creator, the only one used. */
    public SavedStateCreator(int kind) {
    }

    @Override
    public SavedStateBase createFromParcel(Parcel in, ClassLoader loader) {
        in.readParcelable(loader);
        return SavedStateBase.EMPTY_STATE;
    }

    @Override
    public SavedStateBase createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public SavedStateBase[] newArray(int size) {
        return new SavedStateBase[size];
    }
}
