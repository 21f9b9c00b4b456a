package unnamed;

import java.util.ArrayList;

/** Stand-in for Compose UI's ContentCaptureManager: compares the semantics nodes with the last run's. */
public abstract class SemanticsPass {
    public OwnerView owner;
    public int rootId;
    public boolean pending;
    public final IntMap previous = new IntMap();
    public NodeSnapshot lastSnapshot;
    public final ArrayList<SemanticsEvent> events = new ArrayList<>();
    public Invalidator invalidator;

    public abstract boolean hasPendingChanges();

    public abstract NodeMap buildNewMap();

    public abstract void diffNodes(NodeData node, NodeSnapshot snapshot);

    public abstract void emitChange(int id, String text);
}
