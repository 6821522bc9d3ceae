/*
 * Packs many one-argument callbacks into one Mapper class: each shared constant carries a kind
 * number, and invoke switches on it to decide what to do with its single argument. Some kinds
 * return a value, such as a constant true, a property read from a semantics node's config,
 * Resources from the composition's context, the Boolean passed in, or a point converted between
 * packed and paired form. The other kinds act on the argument for its side effects and return
 * UnitValue.INSTANCE. Any kind outside 0 to 28 takes the default branch, which the constant for
 * kind 29 relies on.
 */
package unnamed;

import android.content.Context;

public final class ActionSwitch extends LambdaBase implements Mapper {
    public static final ActionSwitch ALWAYS_TRUE = new ActionSwitch(1, 0);
    public static final ActionSwitch READ_PRIMARY = new ActionSwitch(1, 1);
    public static final ActionSwitch READ_RESOURCES = new ActionSwitch(1, 2);
    public static final ActionSwitch READ_PRIMARY_ALT = new ActionSwitch(1, 3);
    public static final ActionSwitch SET_SECONDARY = new ActionSwitch(1, 4);
    public static final ActionSwitch IGNORE_LONG = new ActionSwitch(1, 5);
    public static final ActionSwitch IGNORE_LISTENER = new ActionSwitch(1, 6);
    public static final ActionSwitch SET_TERTIARY = new ActionSwitch(1, 7);
    public static final ActionSwitch IGNORE_LISTENER_ALT = new ActionSwitch(1, 8);
    public static final ActionSwitch PASS_BOOLEAN = new ActionSwitch(1, 9);
    public static final ActionSwitch IGNORE_LONG_ALT = new ActionSwitch(1, 10);
    public static final ActionSwitch WARN_DEACTIVATED = new ActionSwitch(1, 11);
    public static final ActionSwitch NOT_MARKER = new ActionSwitch(1, 12);
    public static final ActionSwitch IGNORE_MATRIX = new ActionSwitch(1, 13);
    public static final ActionSwitch IGNORE_MATRIX_ALT = new ActionSwitch(1, 14);
    public static final ActionSwitch ENCODE_COLOR = new ActionSwitch(1, 15);
    public static final ActionSwitch UNPACK_POINT = new ActionSwitch(1, 16);
    public static final ActionSwitch PACK_POINT = new ActionSwitch(1, 17);
    public static final ActionSwitch CREATE_DEFAULT = new ActionSwitch(1, 18);
    public static final ActionSwitch EMPTY_DEFAULTS = new ActionSwitch(1, 19);
    public static final ActionSwitch IGNORE_BOUNDS = new ActionSwitch(1, 20);
    public static final ActionSwitch IGNORE_BOUNDS_ALT = new ActionSwitch(1, 21);
    public static final ActionSwitch IGNORE_DRAW = new ActionSwitch(1, 22);
    public static final ActionSwitch DRAW_TRANSPARENT = new ActionSwitch(1, 23);
    public static final ActionSwitch UPDATE_MEASURER = new ActionSwitch(1, 24);
    public static final ActionSwitch DISPOSE_HOST = new ActionSwitch(1, 25);
    public static final ActionSwitch DETACH_HOST = new ActionSwitch(1, 26);
    public static final ActionSwitch FLUSH_ROOT = new ActionSwitch(1, 27);
    public static final ActionSwitch DEACTIVATE_NODE = new ActionSwitch(1, 28);
    public static final ActionSwitch DEACTIVATE_NODE_ALT = new ActionSwitch(1, 29);
    /**
     * Branch number read by invoke; the constants use 0 through 29, and any value not matched by a
     * case runs the default branch.
     */
    public final int kind;

    /**
     * The arity goes to LambdaBase; every constant passes 1, matching the single argument invoke
     * takes.
     */
    public ActionSwitch(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        // Each branch first casts event to the type its kind expects, so an argument of the wrong
        // type fails with ClassCastException even in branches that only return unit.
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                // Any Event gives Boolean.TRUE; the argument is only cast.
                Event event2 = (Event) event;
                return Boolean.TRUE;
            }
            case 1: {
                // Kinds 1 and 3 do the same lookup of PRIMARY_KEY in the node's config properties
                // and return whatever that lookup yields.
                SemanticsTreeNode.Config registry = ((SemanticsTreeNode) event).config;
                PropertyKey key = PropertyKeys.PRIMARY_KEY;
                return registry.properties.get(key);
            }
            case 2: {
                ComposeScope scope = (ComposeScope) event;
                Key4 key = ViewStorage.LocalConfiguration;
                // getClass() throws NullPointerException when scope is null, before any local is
                // read.
                scope.getClass();
                // The configuration local is read first and its value dropped; the result comes
                // from the context local's Resources.
                Locals.current(scope, key);
                return ((Context) Locals.current(scope, CompositionLocals.LOCAL_CONTEXT)).getResources();
            }
            case 3: {
                SemanticsTreeNode.Config registry = ((SemanticsTreeNode) event).config;
                PropertyKey key = PropertyKeys.PRIMARY_KEY;
                return registry.properties.get(key);
            }
            case 4: {
                ActionHandler state = (ActionHandler) event;
                ReflectableProperty[] properties = Codec.properties;
                // Kinds 4 and 7 differ only in the key handed to handle, SECONDARY_KEY here and
                // TERTIARY_KEY there, each with unit as the value.
                state.handle(PropertyKeys.SECONDARY_KEY, unit);
                return unit;
            }
            case 5: {
                ((Number) event).longValue();
                return unit;
            }
            case 6: {
                Listener listener = (Listener) event;
                return unit;
            }
            case 7: {
                ActionHandler state2 = (ActionHandler) event;
                ReflectableProperty[] properties2 = Codec.properties;
                state2.handle(PropertyKeys.TERTIARY_KEY, unit);
                return unit;
            }
            case 8: {
                Listener listener2 = (Listener) event;
                return unit;
            }
            case 9: {
                Boolean bool = (Boolean) event;
                // The same Boolean object is returned; unboxing it throws NullPointerException
                // when the argument is null.
                bool.booleanValue();
                return bool;
            }
            case 10: {
                ((Number) event).longValue();
                return unit;
            }
            case 11: {
                Node node2 = (Node) event;
                // Nodes that are not ComposeNode pass without a check; only a ComposeNode whose
                // deactivated flag is set triggers the warning, which names the node through its
                // toString.
                ComposeNode node3 = node2 instanceof ComposeNode ? (ComposeNode) node2 : null;
                if (node3 != null && node3.deactivated) {
                    Diagnostics.warn("Apply is called on deactivated node " + node2);
                }
                return unit;
            }
            case 12: {
                // True for any Entity that is not a Marker; a null argument also yields true
                // because instanceof is false for null.
                return !((Entity) event instanceof Marker);
            }
            case 13: {
                // Kinds 13 and 14 read the pool's values array and return unit; a null pool throws
                // NullPointerException.
                float[] values = ((MatrixPool) event).values;
                return unit;
            }
            case 14: {
                float[] values2 = ((MatrixPool) event).values;
                return unit;
            }
            case 15: {
                return ColorCodec.encode(event);
            }
            case 16: {
                // The high 32 bits become first and the low 32 bits second, each reinterpreted as
                // float bits: 0x3F80000040000000L unpacks to (1.0f, 2.0f).
                long v = ((PackedPoint) event).packedValue;
                return new PairOfFloats(Float.intBitsToFloat((int) (v >> 32)), Float.intBitsToFloat((int) (v & 4294967295L)));
            }
            case 17: {
                PairOfFloats point = (PairOfFloats) event;
                // The pair's two floats are combined by TaskRunner.pack and the resulting long is
                // wrapped in a PackedPoint.
                long packed = TaskRunner.pack(point.first, point.second);
                return new PackedPoint(packed);
            }
            case 18: {
                Update update = (Update) event;
                return Lookup.createDefault(0.0F, 0.0F, null, 7);
            }
            case 19: {
                Update update2 = (Update) event;
                return Defaults.INSTANCE;
            }
            case 20: {
                // Kinds 20, 21 and 22 only cast their argument and return unit.
                Bounds it2 = (Bounds) event;
                return unit;
            }
            case 21: {
                Bounds it3 = (Bounds) event;
                return unit;
            }
            case 22: {
                DrawScope target = (DrawScope) event;
                return unit;
            }
            case 23: {
                // Fills a rectangle with Color.transparent through DrawScope.drawRect; the other
                // arguments are passed as fixed values.
                DrawScope.drawRect((DrawScope) event, Color.transparent, 0L, 0L, 0.0F, null, 126);
                return unit;
            }
            case 24: {
                Measurer measurer = (Measurer) event;
                // Nothing happens unless the measurer is attached and its tracker is not detached.
                if (measurer.isAttached()) {
                    ScopeTracker tracker = measurer.scope;
                    if (!tracker.detached) {
                        Mapper block = measurer.owner.getMapper();
                        androidx.collection.MutableScatterMap holder = tracker.holder;
                        // With no mapper from the owner, every key in the holder is handed to
                        // tracker.remove and the holder is then cleared; with a mapper, the
                        // tracker's flags are updated and the mapper is stored as pending.
                        if (block == null) {
                            if (holder != null) {
                                Object[] values = holder.values;
                                long[] metadata = holder.metadata;
                                // end is the index of the last metadata word visited; for a
                                // metadata array of length 2 it is 0, so only one group is
                                // scanned.
                                int end = metadata.length - 2;
                                // Walk the metadata in groups of eight slots and remove every occupied entry.
                                if (end >= 0) {
                                    int i = 0;
                                    while (true) {
                                        long current = metadata[i];
                                        // A group whose control bytes match the mask test is
                                        // skipped whole; otherwise its slots are examined one byte
                                        // at a time.
                                        if ((~current << 7 & current & 0x8080808080808080L) != -9187201950435737472L) {
                                            // Every group before the last has 8 slots; when i
                                            // equals end the shifted term is 1, so the last group
                                            // has 7 (i = 0, end = 0 gives 7).
                                            int groupSize = 8 - (~(i - end) >>> 31);
                                            for (int j = 0; j < groupSize; j++) {
                                                // A control byte below 128 marks an occupied slot
                                                // whose key sits at values[i * 8 + j]; for i = 2, j
                                                // = 3 that is values[19].
                                                if ((0xffL & current) < 128L) {
                                                    tracker.remove((ScopeKey) values[(i << 3) + j]);
                                                }
                                                current >>= 8;
                                            }
                                            // Only the last group is shorter than eight, so
                                            // reaching it ends the walk.
                                            if (groupSize != 8) {
                                                break;
                                            }
                                        }
                                        if (i == end) {
                                            break;
                                        }
                                        i++;
                                    }
                                }
                                // Clearing comes after the walk, so every key has already gone
                                // through tracker.remove when the map is emptied.
                                holder.clear();
                            }
                        } else {
                            // The flag arguments are passed as fixed values, and block becomes the
                            // tracker's pending mapper.
                            tracker.updateFlags(measurer, 9223372034707292159L, 0L);
                            tracker.pending = block;
                        }
                    }
                }
                return unit;
            }
            case 25: {
                // BranchEmitter passes this kind as onDispose when it observes a host; only a
                // non-null handle is disposed, and it must be a HostHandleImpl or the cast throws.
                HostHandle handle = ((ComposeHost) event).disposable;
                if (handle != null) {
                    ((HostHandleImpl) handle).dispose();
                }
                return unit;
            }
            case 26: {
                ComposeHost receiver = (ComposeHost) event;
                ComposeNode node4 = receiver.node;
                try {
                    // Only an attached host is detached; a Throwable from the detach is first
                    // recorded on the host's node.
                    if (receiver.isAttached()) {
                        receiver.detach(true);
                    }
                    return unit;
                } catch (Throwable th) {
                    node4.recordFailure(th);
                    throw null;
                }
            }
            case 27: {
                RootHolder holder = (RootHolder) event;
                // The root is flushed only while the holder is attached.
                if (holder.isAttached()) {
                    holder.root.flush();
                }
                return unit;
            }
            case 28: {
                ComposeNode node5 = (ComposeNode) event;
                // Kind 28 and the default branch, used by kind 29, do the same thing: an active
                // node is set inactive, and an inactive one is left as it is.
                if (node5.isActive()) {
                    node5.setActive(false);
                }
                return unit;
            }
            default: {
                ComposeNode node6 = (ComposeNode) event;
                if (node6.isActive()) {
                    node6.setActive(false);
                }
                return unit;
            }
        }
    }
}
