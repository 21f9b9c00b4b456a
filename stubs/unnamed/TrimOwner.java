package unnamed;

import android.util.TypedValue;

import java.util.HashMap;

/** Stand-in for Compose UI's ResourceIdCache: resolved resource values by id. */
public final class TrimOwner {
    public final HashMap<Integer, TypedValue> registry = new HashMap<>();
}
