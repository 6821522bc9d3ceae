/*
 * Turns a single callable object into one of about thirty unrelated behaviours, chosen by the
 * integer `kind` given at construction. Each call casts the stored `target`, and usually the
 * input, to the types that kind expects, then runs that branch. Some branches format elements and
 * edit commands as text, pack sizes, track scroll and selection, or shut down a runner. Others
 * only forward the input to the target. The kind and the target's type must match, or the cast at
 * the top of the branch throws `ClassCastException`; there is no state besides these two fields.
 */
package unnamed;

import kotlin.Unit;

import com.dorvivex.listai.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class DispatchingFunction implements Mapper {

    /**
     * Chooses the branch in `invoke`: values 0 to 28 each have their own case, and any other value
     * falls into the default branch, which needs an `ArrayList` target.
     */
    public final int kind;
    /**
     * The object each branch acts on or reads from; its expected class differs per kind and is
     * checked only by the cast when `invoke` runs.
     */
    public final Object target;
    
    public DispatchingFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object invoke(Object input) {
        // Each call is independent, and the return type differs by kind: branches run only for
        // their side effects return `Unit.INSTANCE`, while the rest return a string, number,
        // boolean or new object.
        switch (this.kind) {
            case 0: {
                BaseCollection target = (BaseCollection) this.target;
                // The input is compared by reference, so a collection that holds itself prints the
                // placeholder instead of rendering itself again inside its own text.
                return input == target ? "(this Collection)" : String.valueOf(input);
            }
            case 1: {
                BaseMap target = (BaseMap) this.target;
                Map.Entry entry = (Map.Entry) input;
                Object key = entry.getKey();
                // Key and value are checked separately, so an entry mapping "a" to the map itself
                // renders as "a=(this Map)".
                StringBuilder builder = new StringBuilder().append(key == target ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return builder.append(value != target ? String.valueOf(value) : "(this Map)").toString();
            }
            case 2: {
                EventNode target = (EventNode) this.target;
                EventData it = (EventData) input;
                // The second argument is looked up from the same node by the clock key before the
                // event is handed to the node's dispatcher.
                target.dispatcher.dispatch(it, Equality.lookup(target, DeferredStartMonotonicClock.KEY));
                return Unit.INSTANCE;
            }
            case 3: {
                CursorHandle target = (CursorHandle) this.target;
                ((Session) input).set(SelectionKeys.HANDLE, new HandleInfo(HandleKind.Cursor, target.position(), HandleAnchor.Middle, true));
                return Unit.INSTANCE;
            }
            case 4: {
                TaskInput target = (TaskInput) this.target;
                TextRun run = (TextRun) input;
                Map sources = (Map) target.textLayoutCache.getValue();
                // The layout cache is read once per call and looked up by the run's key; a run
                // whose key has no entry reaches the "Required value was null." check.
                Object entry = sources.get(new CacheKey(run.key));
                Object result = null;
                if (entry != null) {
                    BlockNode source = ((EntryHolder) entry).block;
                    if (source instanceof FixedPage) {
                        // Page indexes are zero-based in the source but shown one-based, so
                        // pageIndex 0 yields "PDF · 1".
                        result = Interpolation.concat("PDF \u00b7 ", ((FixedPage) source).pageIndex + 1, "");
                    } else {
                        // The run's character range is cut from the block's full text, startChar
                        // inclusive and endChar exclusive; a range past the text's end makes
                        // `substring` throw `StringIndexOutOfBoundsException`.
                        result = Equality.textOf(source).substring(run.startChar, run.endChar);
                    }
                } else {
                    Checks.illegalState("Required value was null.");
                }
                return result;
            }
            case 5: {
                DecorationContent target = (DecorationContent) this.target;
                // The input is ignored; every call builds a fresh callback of kind 4 over the same
                // content.
                return new IndexedCallback(4, target);
            }
            case 6: {
                SizedLayout target = (SizedLayout) this.target;
                SizeF size = target.size;
                // width in the high 32 bits, height in the low 32 bits
                int width = ListUtils.roundToInt(size.width);
                // Masking the height with 0xffffffffL stops a negative height from filling the
                // upper bits with ones. If the rounded width is 4 and the rounded height is 3,
                // packed is 0x0000000400000003.
                long packed = ListUtils.roundToInt(size.height) & 0xffffffffL | (long) width << 32;
                return new PackedSize(packed);
            }
            case 7: {
                DataStoreResources target = (DataStoreResources) this.target;
                Throwable error = (Throwable) input;
                // A null throwable means normal completion, so only a real error is queued.
                if (error != null) {
                    target.errors.offer(new Failure(error));
                }
                // The resource is closed only if it was already created, so completing never
                // forces a lazy resource into existence just to close it.
                if (target.resource.isInitialized()) {
                    ((Closeable2) target.resource.getValue()).close();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                IntRect2 target = (IntRect2) this.target;
                RegionMove it = (RegionMove) input;
                Axis axis = it.axis;
                IntRect2 other = it.region;
                // Ordinal 0 measures along x and 1 along y; any other axis reaches the no-match
                // error.
                int ordinal = axis.ordinal();
                // distance between the centres along the axis, relative to this region's extent
                double distance;
                int span;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                    distance = Math.abs(other.center().y - target.center().y);
                    // Clamping the span to at least 1 keeps a zero-height region from dividing by
                    // zero. For example, centres 30 apart on x with a width of 60 give 0.5.
                    span = Math.max(1, target.bottom - target.top);
                } else {
                    distance = Math.abs(other.center().x - target.center().x);
                    span = Math.max(1, target.right - target.left);
                }
                return distance / span;
            }
            case 9: {
                EditCommand target = (EditCommand) this.target;
                EditCommand it = (EditCommand) input;
                // The arrow marks the entry that is the same object as the target, so a printed
                // list of commands shows which one is current.
                String marker = target == it ? " > " : "   ";
                String description;
                if (it instanceof CommitTextCommand) {
                    CommitTextCommand command = (CommitTextCommand) it;
                    StringBuilder builder = new StringBuilder("CommitTextCommand(text.length=");
                    builder.append(command.annotatedText.text.length());
                    builder.append(", newCursorPosition=");
                    description = Interpolation.appendClosing(builder, command.newCursorPosition, ')');
                } else if (it instanceof SetComposingTextCommand) {
                    SetComposingTextCommand command = (SetComposingTextCommand) it;
                    StringBuilder builder = new StringBuilder("SetComposingTextCommand(text.length=");
                    builder.append(command.annotatedText.text.length());
                    builder.append(", newCursorPosition=");
                    description = Interpolation.appendClosing(builder, command.newCursorPosition, ')');
                } else if (it instanceof ComposingRegionCommand) {
                    // These four command types describe themselves through their own `toString`.
                    description = it.toString();
                } else if (it instanceof DeleteTextCommand) {
                    description = it.toString();
                } else if (it instanceof DeleteCodePointsCommand) {
                    description = it.toString();
                } else if (it instanceof SelectionCommand) {
                    description = it.toString();
                } else if (it instanceof FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()";
                } else if (it instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                } else {
                    // Unrecognised commands are named by their class's simple name, which is null
                    // for anonymous classes, hence the fallback text.
                    String name = ClassRefs.of(it.getClass()).simpleName();
                    if (name == null) {
                        name = "{anonymous EditCommand}";
                    }
                    description = "Unknown EditCommand: ".concat(name);
                }
                return marker.concat(description);
            }
            case 10: {
                FontResolver target = (FontResolver) this.target;
                FontRequest request = (FontRequest) input;
                FontWeight weight = request.weight;
                int style = request.style;
                int synthesis = request.synthesis;
                Object cacheKey = request.cacheKey;
                // The request is rebuilt with its first field set to null, keeping weight, style,
                // synthesis and cache key, and only the resolved value is returned.
                return target.resolve(new FontRequest(null, weight, style, synthesis, cacheKey)).getValue();
            }
            case 11: {
                ListContent target = (ListContent) this.target;
                return new IndexedCallback(7, target);
            }
            case 12: {
                GridContent target = (GridContent) this.target;
                return new IndexedCallback(9, target);
            }
            case 13: {
                Wrapper target = (Wrapper) this.target;
                // The delta is negated on entry and the result negated on exit, so the caller gets
                // the consumed amount back in its own sign convention.
                float delta = -(Float) input;
                float consumed = 0.0F;
                // Scrolling only happens when the layout can move in the delta's direction;
                // otherwise consumed stays 0 and nothing changes.
                if ((!(delta < 0.0F) || target.canScrollBackward()) && (!(delta > 0.0F) || target.canScrollForward())) {
                    // A drag must start with at most half a pixel left over from earlier
                    // scrolling.
                    if (!(Math.abs(target.pendingScroll) <= 0.5F)) {
                        Checks.illegalState("entered drag with non-zero pending scroll");
                    }
                    target.dragging = true;
                    // Deltas build up in pendingScroll, and a layout shift is attempted only once
                    // more than half a pixel has gathered.
                    if (Math.abs(target.pendingScroll += delta) > 0.5F) {
                        float pending = target.pendingScroll;
                        // The shift is whole pixels: a pending value of 2.7 moves the layout by 3.
                        int round = Math.round(pending);
                        LazyLayoutSnapshot scrolled = ((LazyLayoutSnapshot) target.layoutState.getValue()).scrolledBy(round, !target.reverseLayout);
                        // the new layout is only applied if the previous one can be shifted as well
                        LazyLayoutSnapshot applied = null;
                        if (scrolled != null) {
                            LazyLayoutSnapshot previous = target.previousLayout;
                            if (previous != null) {
                                // The shifted layout is used only if the previous layout, when
                                // there is one, can be shifted by the same amount. If either shift
                                // fails, the branch falls back to asking for a remeasure.
                                LazyLayoutSnapshot previousScrolled = previous.scrolledBy(round, true);
                                if (previousScrolled != null) {
                                    target.previousLayout = previousScrolled;
                                    applied = scrolled;
                                }
                            } else {
                                applied = scrolled;
                            }
                        }
                        if (applied != null) {
                            target.applyLayout(applied, target.reverseLayout, true);
                            target.scrollTrigger.setValue(Unit.INSTANCE);
                            // The amount reported is how far pendingScroll dropped during the
                            // layout calls, not the rounded shift itself.
                            target.notifyScrolled(pending - target.pendingScroll, applied);
                        } else {
                            Remeasurement remeasurement = target.remeasurement;
                            if (remeasurement != null) {
                                remeasurement.forceRemeasure();
                            }
                            target.notifyScrolled(pending - target.pendingScroll, target.currentLayout());
                        }
                    }
                    // A leftover of more than half a pixel is treated as not consumed. For
                    // example, with delta 10 and 3 still pending, 7 is consumed and pendingScroll
                    // is cleared.
                    if (!(Math.abs(target.pendingScroll) <= 0.5F)) {
                        delta -= target.pendingScroll;
                        target.pendingScroll = 0.0F;
                    }
                    consumed = delta;
                }
                return -consumed;
            }
            case 14: {
                FilterFunction target = (FilterFunction) this.target;
                // A missing filter accepts every input.
                return target != null ? target.test(input) : true;
            }
            case 15: {
                PropertySource target = (PropertySource) this.target;
                Session session = (Session) input;
                SessionProperties.assign(session, target.property);
                return Unit.INSTANCE;
            }
            case 16: {
                MainActivity target = (MainActivity) this.target;
                // The input is unboxed, so a null value throws `NullPointerException` before the
                // screen setting is updated.
                target.hasFocus = (Boolean) input;
                target.updateKeepScreenOn();
                return Unit.INSTANCE;
            }
            case 17: {
                PendingResult target = (PendingResult) this.target;
                target.complete(null);
                return Unit.INSTANCE;
            }
            case 18: {
                ObjectRef target = (ObjectRef) this.target;
                LayoutNode element = ((ModifierNodeBase) input).layoutNode;
                // The list is created on the first node found and appended to afterwards. Skipping
                // the subtree means nodes nested under a match are not collected.
                List list = (List) target.element;
                if (list != null) {
                    list.add(element);
                } else {
                    list = ListUtils.mutableListOf(new LayoutNode[]{element});
                }
                target.element = list;
                return TraversalDecision.SkipSubtreeAndContinueTraversal;
            }
            case 19: {
                ResizableLayout target = (ResizableLayout) this.target;
                SizeF size = target.size;
                // width in the high 32 bits, height in the low 32 bits
                int width = ListUtils.roundToInt(size.width);
                long packed = ListUtils.roundToInt(size.height) & 0xffffffffL | (long) width << 32;
                return new PackedSize(packed);
            }
            case 20:
                ((ValueSink) this.target).accept(input);
                return Unit.INSTANCE;
            case 21: {
                Runner target = (Runner) this.target;
                Throwable cause = (Throwable) input;
                CancellationException cancellation = Extensions.cancellation("Recomposer effect job completed", cause);
                // Both shutdown paths run under the runner's lock, so the state change and the job
                // or close-cause update are seen together.
                synchronized (target.lock) {
                    EffectJob job = target.runnerJob;
                    if (job != null) {
                        ResultChannel stateFlowImpl = target.state;
                        RunState shuttingDown = RunState.ShuttingDown;
                        stateFlowImpl.update(null, shuttingDown);
                        job.cancel(cancellation);
                        target.workContinuation = null;
                        // With a running job, the state moves to ShuttingDown and the job is
                        // cancelled. A kind-25 continuation, given the original cause, then runs
                        // when the job completes.
                        job.invokeOnCompletion(new StatefulContinuation(25, target, cause));
                    } else {
                        // Without a job there is nothing to wait for, so the cancellation is
                        // stored and the state goes straight to ShutDown.
                        target.closeCause = cancellation;
                        ResultChannel stateFlowImpl2 = target.state;
                        RunState shutDown = RunState.ShutDown;
                        stateFlowImpl2.update(null, shutDown);
                    }
                }
                return Unit.INSTANCE;
            }
            case 22:
                ((EditProcessor) this.target).apply((EditCommand) input);
                return Unit.INSTANCE;
            case 23: {
                LayoutHolder target = (LayoutHolder) this.target;
                LayoutCoordinates coordinates = (LayoutCoordinates) input;
                target.coordinates = coordinates;
                return Unit.INSTANCE;
            }
            case 24: {
                FilterFunction filter = ((FilterOwner) this.target).filter;
                return filter != null ? filter.test(input) : true;
            }
            case 25: {
                ScrollPosition target = (ScrollPosition) this.target;
                float floatValue = (Float) input;
                IntState position = target.position;
                // The accumulator carries the sub-pixel remainder of earlier deltas. For example,
                // position 10, input 2.3, accumulator 0.4 and max 20 give proposed 12.7, consumed
                // 2.7, position 13 and accumulator -0.3, and 2.3 is returned.
                float proposed = position.getIntValue() + floatValue + target.accumulator;
                float clamped = Clamps.coerceIn(proposed, 0.0F, target.maxPosition.getIntValue());
                boolean unclamped = proposed == clamped;
                float consumed = clamped - position.getIntValue();
                int round = Math.round(consumed);
                position.setIntValue(position.getIntValue() + round);
                // keep the fractional part for the next delta
                target.accumulator = consumed - round;
                // When clamping cut the move short, only the part actually applied is returned, so
                // the caller can see that the rest was left over.
                return unclamped ? floatValue : consumed;
            }
            case 26: {
                MatrixPointMapper target = (MatrixPointMapper) this.target;
                Geometry point = (Geometry) input;
                long transformed = target.transform(target.matrix, point.packed, target.buffer);
                return new Geometry(transformed);
            }
            case 27: {
                SelectionGestureHandler target = (SelectionGestureHandler) this.target;
                PointerChange change = (PointerChange) input;
                long position = change.position;
                TextFieldState state = (TextFieldState) target.state;
                boolean handled = false;
                // The selection is updated only for a focused field with non-empty text and a
                // laid-out text, and the pointer change is consumed only in that case.
                if (state.hasFocus() && state.currentValue().annotated.text.length() != 0) {
                    TextLayoutHolder layoutHolder = state.layoutHolder;
                    if (layoutHolder != null && layoutHolder.getLayout() != null) {
                        target.updateSelection(state.currentValue(), position, false, SharedConstants.SELECTION_ADJUSTMENT);
                        handled = true;
                    }
                }
                if (handled) {
                    change.consume();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ValueFactory target = (ValueFactory) this.target;
                // The input is ignored; each call asks the factory for a new value.
                return target.create();
            }
            default: {
                ArrayList entries = (ArrayList) this.target;
                SnapshotBuilder builder = (SnapshotBuilder) input;
                int size = entries.size();
                // Entries are added in list order, each with 0 and 0 as its last two arguments; an
                // empty list leaves the builder unchanged.
                for (int index = 0; index < size; index++) {
                    SnapshotBuilder.add(builder, (SnapshotEntry) entries.get(index), 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }

    // The third argument is accepted but not stored.
    public DispatchingFunction(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
    }
}
