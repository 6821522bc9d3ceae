/*
 * Packs three two-argument callbacks into one BiMapper, chosen by kind, each working on the state
 * and v objects captured at construction. Kind 0 forwards moved items that the selector's filter
 * does not match. Kind 1 runs conditional content inside a composer group. The default kind
 * records constraints on a host and observes it, disposing through ActionSwitch.DISPOSE_HOST.
 */
package unnamed;

public final class BranchEmitter extends LambdaBase implements BiMapper {
    public final int kind;
    public final Object state;
    public final Object v;

    public BranchEmitter(int kind, Object state, Object v) {
        super(2);
        this.kind = kind;
        this.state = state;
        this.v = v;
    }

    @Override
    public final Object apply(Object first, Object second) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object v = this.v;
        Object state = this.state;
        switch (kind) {
            case 0: {
                // first is the target index; the updater is told about the move and signals unit
                // only when the item's key fails the filter, so matching keys pass silently.
                int toIndex = ((Number) first).intValue();
                MovedItem flow = (MovedItem) second;
                Updater eventPublisher = (Updater) v;
                if (!((Selector) state).filter.matches(flow.key)) {
                    eventPublisher.update(toIndex, flow);
                    eventPublisher.signal.emit(unit);
                }
                return unit;
            }
            case 1: {
                GroupComposer composer = (GroupComposer) first;
                int changed = ((Number) second).intValue();
                // The low two bits of changed feed shouldExecute: for changed = 2 it gets 0 and
                // false. When shouldExecute declines, the whole group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Boolean value = (Boolean) ((ReadableState) ((StateHolder) state).state).getValue();
                    boolean oldCondition = value;
                    BiMapper content = (BiMapper) v;
                    composer.updateValue(value);
                    boolean hasNew = composer.changed(oldCondition);
                    // A true state value runs the content with the composer and 0; a false value
                    // emits nothing and either skips or removes the group's slots.
                    if (oldCondition) {
                        content.apply(composer, 0);
                    } else {
                        // Check.check is given a message whenever nodes have already been emitted
                        // in this group.
                        if (composer.nodeCount != 0) {
                            Check.check("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // While inserting there is nothing to skip or move. Otherwise an unchanged
                        // value skips to the group end, and a changed one unlocks the writer,
                        // drops the default anchor, moves the slots between the group's start and
                        // end, and advances the group.
                        if (!composer.inserting) {
                            if (!hasNew) {
                                composer.skipToGroupEnd();
                            } else {
                                GroupState group = composer.currentGroup;
                                int from = group.start;
                                int to = group.end;
                                GroupWriter writer = composer.groupWriter;
                                writer.getClass();
                                writer.setLocked(false);
                                writer.segment.anchors.remove(GroupMarker.DEFAULT);
                                Builders.moveSlots(composer.slotTable, from, to);
                                composer.currentGroup.advance();
                            }
                        }
                    }
                    // Reuse mode ends once the current slot reaches reuseIndex, which is reset to
                    // -1.
                    if (composer.reusing && composer.currentGroup.slot == composer.reuseIndex) {
                        composer.reuseIndex = -1;
                        composer.reusing = false;
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            default: {
                ConstraintsBox constraints = (ConstraintsBox) first;
                Owner owner = (Owner) second;
                ComposeHost layoutNode = (ComposeHost) state;
                ComposeNode parent = layoutNode.node;
                // A valid parent node gets the constraints and owner stored and an observation
                // registered through the owner's snapshot observer, which clears dirty; an invalid
                // one leaves dirty set, and nothing is stored.
                if (parent.isValid()) {
                    layoutNode.lastConstraints = constraints;
                    layoutNode.lastOwner = owner;
                    OwnerSnapshotObserver snapshotObserver = ((AndroidOwner) LayoutNodeUtils.requireOwner(parent)).getSnapshotObserver();
                    CommitHook commitHook = ComposeHost.COMMIT_HOOK;
                    ActionSwitch onDispose = ActionSwitch.DISPOSE_HOST;
                    ChangeObserver observer = (ChangeObserver) v;
                    snapshotObserver.observer.observe(layoutNode, onDispose, observer);
                    layoutNode.dirty = false;
                } else {
                    layoutNode.dirty = true;
                }
                return unit;
            }
        }
    }
}
