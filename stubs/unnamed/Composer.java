package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for Compose runtime's composer. It keeps no slot table: every composition inserts
 * ({@code inserting} is true, {@code rememberedValue()} gives the EMPTY marker) and builds a new
 * tree of UiNodes under {@code root}, which ComposeView turns into Android views. Groups are not
 * tracked; {@code end(true)} closes the node opened last.
 */
public class Composer {
    public final boolean inserting = true;
    public int compoundKeyHash;
    public final Context context;
    public final UiNode root = new UiNode();
    /** The state flows read through observe(), with the value each had; ComposeView follows them. */
    public final Map<StateFlow, Object> reads = new LinkedHashMap<>();
    private final ArrayList<UiNode> open = new ArrayList<>();

    public Composer(Context context) {
        this.context = context;
        open.add(root);
    }

    /** Reads a state flow's value; the composition runs again when it changes. */
    public final Object observe(StateFlow flow) {
        Object value = flow.getValue();
        reads.put(flow, value);
        return value;
    }

    /** Adds a node to the node open now and returns it. */
    public final UiNode emit(UiNode node) {
        open.get(open.size() - 1).children.add(node);
        return node;
    }

    /** Adds a container node and opens it; close it with end(true). */
    public final UiNode open(BoxLayoutPolicy policy, ModifierChain modifier) {
        createNode(NodeSetters.CONSTRUCTOR);
        UiNode node = current();
        node.policy = policy;
        node.modifier = modifier;
        return node;
    }

    final UiNode current() {
        return open.get(open.size() - 1);
    }

    public final void startReusableNode() {
    }

    public final void createNode(ValueFactory factory) {
        open.add(emit((UiNode) factory.create()));
    }

    public final void useNode() {
    }

    public final void end(boolean isNode) {
        if (isNode) open.remove(open.size() - 1);
    }

    public final void endNode(boolean isNode) {
        end(isNode);
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    public final void startGroup(int key) {
    }

    public final void startReplaceGroup(int key) {
    }

    public final Object rememberedValue() {
        return Remembered.EMPTY;
    }

    public final void updateRememberedValue(Object value) {
    }

    public final boolean isSkipping() {
        return false;
    }

    public final void skipToGroupEnd() {
    }

    public final CompositionLocals currentLocals() {
        return CompositionLocals.EMPTY;
    }

    public final CompositionLocals currentLocalMap() {
        return CompositionLocals.EMPTY;
    }

    public final CompositionLocals currentCompositionLocalMap() {
        return CompositionLocals.EMPTY;
    }

    /** The value of a composition local; nothing provides one, so it is the local's default. */
    public final Object consume(LocalValue local) {
        return local.defaultValue.create();
    }
}
