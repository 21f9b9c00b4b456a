package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;

import java.util.ArrayList;

/** Stand-in for Compose UI's ContentCaptureManager: compares the semantics nodes with the last run's. */
public abstract class SemanticsPass {
    public OwnerView owner;
    public int rootId;
    public boolean pending;
    public final MutableIntObjectMap previous = new MutableIntObjectMap();
    public NodeSnapshot lastSnapshot;
    public final ArrayList<SemanticsEvent> events = new ArrayList<>();
    public Invalidator invalidator;

    public abstract boolean hasPendingChanges();

    public abstract IntObjectMap buildNewMap();

    public abstract void diffNodes(NodeData node, NodeSnapshot snapshot);

    public abstract void emitChange(int id, String text);
}
