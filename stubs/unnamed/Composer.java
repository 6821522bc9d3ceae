// Stand-in for Compose's Composer and ComposerImpl with its slot table and recomposer: groups and remembered slots in call order, node creation, locals, re-running on state changes.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One object is the composer of a whole composition; the other composer names (UiComposer,
 * ComposerHandle, SlotComposer, StashEntry, yb0) are its subclasses, and the one instantiated is
 * yb0. The tree is kept as groups in call order; a group found again at the same place with the same
 * key keeps its slots, nodes and child groups. When a state read during composition changes, the
 * whole content is composed again from the root on the main thread; shouldExecute never skips, so
 * each composable sees the new values while remembered slots keep theirs.
 */
public abstract class Composer {
    private static final int NODE_KEY = 125;
    private static final int DEFAULTS_KEY = -127;
    private static Handler main;
    private static final Runnable SEND_APPLY = Snapshot.Companion::sendApplyNotifications;
    private static ObserverHandle globalWrites;

    /** True while the current group was just created, so a node must be created, not reused. */
    public boolean inserting;
    public long compoundKeyHash;
    public long compositionKey;
    /** The composition locals in effect; a provider sets it around its content and restores it. */
    public LocalMap localMap = LocalMap.EMPTY;
    public ComposeState state;
    public int[] groupSlots;
    public SlotMap pendingMap;

    private final Object rootNode;
    private final Group root = new Group(0, null, false);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<NodeFrame> nodes = new ArrayList<>();
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final Set<Object> reads = ConcurrentHashMap.newKeySet();
    private LocalMap rootLocals = LocalMap.EMPTY;
    private Object content;
    private ObserverHandle applies;
    private boolean composing;
    private boolean scheduled;
    private boolean disposed;

    /** rootNode is the LayoutNode the content's top-level nodes are inserted into. */
    protected Composer(Object rootNode) {
        this.rootNode = rootNode;
    }

    /**
     * Composes content (a composable taking the composer and the changed flags) into the root node
     * with the locals set in localMap now, and again whenever a state it read changes.
     */
    public final void setContent(Object content) {
        this.content = content;
        this.rootLocals = localMap;
        if (applies == null) {
            applies = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
                for (Object state : changed) {
                    if (reads.contains(state)) {
                        schedule();
                        break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            });
        }
        registerGlobalWrites();
        recompose();
    }

    /** Removes every node and forgets every remembered value; no recomposition follows. */
    public final void dispose() {
        disposed = true;
        if (applies != null) {
            applies.dispose();
            applies = null;
        }
        for (Group child : root.children) {
            forget(child);
        }
        int count = 0;
        for (Group child : root.children) {
            count += topNodes(child);
        }
        if (count > 0) {
            ((LayoutNode) rootNode).removeAt(0, count);
        }
        root.children.clear();
    }

    // Global writes are turned into apply notifications once per main-thread turn, as Compose's
    // GlobalSnapshotManager does.
    private static synchronized void registerGlobalWrites() {
        if (globalWrites == null) {
            globalWrites = Snapshot.Companion.registerGlobalWriteObserver(state -> {
                postApply();
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    // Asking the handler, not a flag, whether a send is pending keeps this working when the queue
    // is dropped without running it (as Robolectric does between tests).
    private static synchronized void postApply() {
        if (!mainHandler().hasCallbacks(SEND_APPLY)) {
            mainHandler().post(SEND_APPLY);
        }
    }

    private static synchronized Handler mainHandler() {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        return main;
    }

    private synchronized void schedule() {
        if (!scheduled && !disposed) {
            scheduled = true;
            mainHandler().post(this::recompose);
        }
    }

    private void recompose() {
        synchronized (this) {
            scheduled = false;
        }
        if (disposed || content == null) {
            return;
        }
        if (composing) {
            // Asked again while composing (a nested setContent): compose once this pass is done.
            schedule();
            return;
        }
        composing = true;
        try {
            reads.clear();
            frames.clear();
            nodes.clear();
            localMap = rootLocals;
            compoundKeyHash = 0L;
            frames.add(new Frame(root, false, 0L));
            nodes.add(new NodeFrame(rootNode));
            syncFlags();
            Snapshot.Companion.observe(state -> {
                reads.add(state);
                return kotlin.Unit.INSTANCE;
            }, null, () -> ComposableBlock.call(content, this, 0));
            end(false);
        } finally {
            composing = false;
            frames.clear();
            nodes.clear();
        }
        ArrayList<RememberObserver> entered = new ArrayList<>(remembering);
        remembering.clear();
        for (RememberObserver observer : entered) {
            observer.onRemembered();
        }
    }

    /** Called whenever inserting or the key hash change, so alias fields can follow. */
    protected void syncFlags() {
        compositionKey = compoundKeyHash;
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private NodeFrame topNode() {
        return nodes.get(nodes.size() - 1);
    }

    private void startGroup(int key, Object dataKey, boolean isNode) {
        Frame parent = top();
        ArrayList<Group> siblings = parent.group.children;
        Group group = null;
        if (!parent.inserting) {
            int skippedNodes = 0;
            for (int i = parent.child; i < siblings.size(); i++) {
                Group candidate = siblings.get(i);
                if (candidate.key == key && candidate.isNode == isNode && Objects.equals(candidate.dataKey, dataKey)) {
                    group = candidate;
                    if (i != parent.child) {
                        // A group found further on moves here together with its nodes.
                        siblings.remove(i);
                        siblings.add(parent.child, group);
                        int count = topNodes(group);
                        if (count > 0) {
                            NodeFrame node = topNode();
                            ((LayoutNode) node.node).move(node.index + skippedNodes, node.index, count);
                        }
                    }
                    break;
                }
                skippedNodes += topNodes(candidate);
            }
        }
        boolean created = group == null;
        if (created) {
            group = new Group(key, dataKey, isNode);
            siblings.add(parent.child, group);
        }
        parent.child++;
        long hash = Long.rotateLeft(compoundKeyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        frames.add(new Frame(group, created, compoundKeyHash));
        compoundKeyHash = hash;
        inserting = created;
        syncFlags();
    }

    /** Ends the innermost group; isNode when it is a node group started by startNode. */
    public void end(boolean isNode) {
        Frame frame = frames.remove(frames.size() - 1);
        Group group = frame.group;
        while (group.slots.size() > frame.slot) {
            forgetValue(group.slots.remove(group.slots.size() - 1));
        }
        if (group.children.size() > frame.child) {
            NodeFrame node = topNode();
            int count = 0;
            while (group.children.size() > frame.child) {
                Group removed = group.children.remove(frame.child);
                count += topNodes(removed);
                forget(removed);
            }
            if (count > 0) {
                ((LayoutNode) node.node).removeAt(node.index, count);
            }
        }
        if (group.isNode && group.node != null) {
            nodes.remove(nodes.size() - 1);
            topNode().index++;
        }
        compoundKeyHash = frame.parentHash;
        inserting = !frames.isEmpty() && top().inserting;
        syncFlags();
    }

    private static int topNodes(Group group) {
        if (group.isNode) {
            return group.node != null ? 1 : 0;
        }
        int count = 0;
        for (Group child : group.children) {
            count += topNodes(child);
        }
        return count;
    }

    private void forget(Group group) {
        for (Object value : group.slots) {
            forgetValue(value);
        }
        for (Group child : group.children) {
            forget(child);
        }
    }

    private void forgetValue(Object value) {
        if (value instanceof RememberObserver) {
            if (!remembering.remove(value)) {
                ((RememberObserver) value).onForgotten();
            }
        }
    }

    public void startGroup(int key) {
        startGroup(key, null, false);
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    /**
     * A replace group is looked up like any other group, so a match found further on is moved into
     * place. In ComposerImpl a replace group is never moved: a mismatch there replaces it.
     */
    public void startReplaceGroup(int key) {
        startGroup(key, null, false);
    }

    public void endReplaceGroup() {
        end(false);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey, false);
    }

    public void startRestartGroup(int key) {
        startGroup(key, null, false);
        Group group = top().group;
        if (group.scope == null) {
            group.scope = new RestartScope();
        }
    }

    /** Ends the restart group; the caller stores in the scope how to re-run it. */
    public RestartScope endRestartGroup() {
        RestartScope scope = top().group.scope;
        end(false);
        return scope;
    }

    public void startDefaults() {
        startGroup(DEFAULTS_KEY, null, false);
    }

    public void endDefaults() {
        end(false);
    }

    /**
     * Always false in this stub, whereas ComposerImpl answers true whenever it is not skipping or
     * the providers changed.
     */
    public boolean getDefaultsInvalid() {
        return false;
    }

    /** Always true: a recomposition runs every composable again (see the class comment). */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return true;
    }

    /** Keeps the rest of the current group, its slots, children and nodes, as they are. */
    public void skipToGroupEnd() {
        Frame frame = top();
        ArrayList<Group> children = frame.group.children;
        NodeFrame node = topNode();
        for (int i = frame.child; i < children.size(); i++) {
            node.index += topNodes(children.get(i));
        }
        frame.child = children.size();
        frame.slot = frame.group.slots.size();
    }

    /** Keeps the next child group as it is. */
    public void skipCurrentGroup() {
        Frame frame = top();
        if (!frame.inserting && frame.child < frame.group.children.size()) {
            topNode().index += topNodes(frame.group.children.get(frame.child));
            frame.child++;
        }
    }

    /**
     * The value remembered at this position last time, or EmptyMarker.EMPTY. As in Compose, a
     * group being inserted has nothing to read and the read does not move on; its values are
     * appended by updateRememberedValue.
     */
    public Object rememberedValue() {
        Frame frame = top();
        if (frame.inserting) {
            return EmptyMarker.EMPTY;
        }
        int index = frame.slot++;
        return index < frame.group.slots.size() ? frame.group.slots.get(index) : EmptyMarker.EMPTY;
    }

    /** Stores value at the position the last rememberedValue read, or appends it while inserting. */
    public void updateRememberedValue(Object value) {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        int index = frame.inserting ? frame.slot++ : frame.slot - 1;
        while (slots.size() < index) {
            slots.add(EmptyMarker.EMPTY);
        }
        // A replaced value gets onForgotten right away, during composition, whereas ComposerImpl
        // dispatches forgotten callbacks when the changes are applied.
        if (index < slots.size()) {
            forgetValue(slots.set(index, value));
        } else {
            slots.add(value);
        }
        if (value instanceof RememberObserver) {
            remembering.add((RememberObserver) value);
        }
    }

    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous == EmptyMarker.EMPTY || !Objects.equals(previous, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        if (rememberedValue() != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    /**
     * The float is boxed and compared with Float.equals, so NaN matches NaN and 0.0f differs from
     * -0.0f. ComposerImpl compares the primitive values.
     */
    public boolean changedFloat(float value) {
        return changed(value);
    }

    public void startNode() {
        startGroup(NODE_KEY, null, true);
    }

    public void startReusableNode() {
        startGroup(NODE_KEY, null, true);
    }

    /** Creates the node of a node group just inserted and adds it to the parent node. */
    public void createNode(ep factory) {
        Group group = top().group;
        Object node = factory.create();
        group.node = node;
        // The node is inserted into its parent at once, during composition, whereas ComposerImpl
        // records the insertion and performs it when the changes are applied.
        NodeFrame parent = topNode();
        ((LayoutNode) parent.node).insertAt(parent.index, (LayoutNode) node);
        nodes.add(new NodeFrame(node));
    }

    /** Makes the existing node of the current node group the one the setters apply to. */
    public void useNode() {
        nodes.add(new NodeFrame(top().group.node));
    }

    public boolean getInserting() {
        return inserting;
    }

    public void endNode() {
        end(true);
    }

    public void endNode(boolean isNode) {
        end(isNode);
    }

    /** Calls setter with the current node and value (a node setter such as ba). */
    public void apply(Object setter, Object value) {
        // The setter runs at once on the current node, whereas ComposerImpl records the call and
        // runs it when the changes are applied. Compose's apply also takes the value first and the
        // block second.
        ComposableBlock.call(setter, topNode().node, value);
    }

    public Object consume(Object local) {
        return localMap.get(local);
    }

    public LocalMap currentCompositionLocalMap() {
        return localMap;
    }

    public LocalMap currentLocalMap() {
        return localMap;
    }

    public LocalMap currentLocals() {
        return localMap;
    }

    public LocalMap currentScope() {
        return localMap;
    }

    /** The restart scope of the innermost restart group, or null. */
    RestartScope currentRecomposeScope() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            RestartScope scope = frames.get(i).group.scope;
            if (scope != null) {
                return scope;
            }
        }
        return null;
    }

    private static final class Group {
        final int key;
        final Object dataKey;
        final boolean isNode;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        Object node;
        RestartScope scope;

        Group(int key, Object dataKey, boolean isNode) {
            this.key = key;
            this.dataKey = dataKey;
            this.isNode = isNode;
        }
    }

    /** A group being composed: the next slot and child to visit. */
    private static final class Frame {
        final Group group;
        final boolean inserting;
        final long parentHash;
        int slot;
        int child;

        Frame(Group group, boolean inserting, long parentHash) {
            this.group = group;
            this.inserting = inserting;
            this.parentHash = parentHash;
        }
    }

    /** A node whose children are being composed: where the next child node goes. */
    private static final class NodeFrame {
        final Object node;
        int index;

        NodeFrame(Object node) {
            this.node = node;
        }
    }
}
