// Stand-in for the withFrameNanos body of Compose's Recomposer.runRecomposeAndApplyChanges:
// recomposes the invalid compositions, then applies and completes their changes.
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameStep implements Function1<Long, Unit> {
    public final Store store;
    public final ObjectMap<RecomposeTarget> modifiedValues;
    public final ObjectMap<RecomposeTarget> alreadyComposed;
    public final List<RecomposeTarget> toRecompose;
    public final List<Object> toInsert;
    public final ObjectMap<RecomposeTarget> toLateApply;
    public final List<RecomposeTarget> toApply;
    public final ObjectMap<RecomposeTarget> toComplete;
    public final Set<?> modifiedValuesSet;

    public FrameStep(Store store, ObjectMap<RecomposeTarget> modifiedValues, ObjectMap<RecomposeTarget> alreadyComposed,
            List<RecomposeTarget> toRecompose, List<? extends Object> toInsert, ObjectMap<RecomposeTarget> toLateApply,
            List<RecomposeTarget> toApply, ObjectMap<RecomposeTarget> toComplete, Set<?> modifiedValuesSet) {
        this.store = store;
        this.modifiedValues = modifiedValues;
        this.alreadyComposed = alreadyComposed;
        this.toRecompose = toRecompose;
        this.toInsert = (List<Object>) toInsert;
        this.toLateApply = toLateApply;
        this.toApply = toApply;
        this.toComplete = toComplete;
        this.modifiedValuesSet = modifiedValuesSet;
    }

    @Override
    public Unit invoke(Long frameTimeNanos) {
        // frameTimeNanos is never read here, while the Recomposer's frame body first sends it to
        // its broadcast frame clock's waiting awaiters, when it has any.
        try {
            store.takeInvalid(toRecompose);
            // A single pass, while the Recomposer repeats recomposing until nothing is left to
            // recompose or insert, because recomposing can invalidate other compositions.
            for (RecomposeTarget target : toRecompose) {
                // A composition is recomposed at most once a frame.
                if (alreadyComposed.add(target) && target.recompose(modifiedValuesSet)) {
                    toApply.add(target);
                }
            }
            toRecompose.clear();
            modifiedValues.clear();
            for (RecomposeTarget target : toApply) {
                target.applyChanges();
                toComplete.add(target);
            }
            toApply.clear();
            for (RecomposeTarget target : toLateApply) {
                target.applyLateChanges();
                toComplete.add(target);
            }
            toLateApply.clear();
            for (RecomposeTarget target : toComplete) {
                target.discard();
            }
            toComplete.clear();
            alreadyComposed.clear();
            // toInsert is only cleared, while the Recomposer inserts this movable content into
            // compositions before applying their changes.
            toInsert.clear();
        } catch (RuntimeException e) {
            // A failed frame leaves nothing half-applied: every list is reset and failed
            // compositions are dropped.
            synchronized (store.lock) {
                toRecompose.clear();
                toInsert.clear();
                for (RecomposeTarget target : toApply) {
                    target.release();
                    store.remove(target);
                }
                toApply.clear();
                for (RecomposeTarget target : toLateApply) {
                    target.release();
                    store.remove(target);
                }
                toLateApply.clear();
                for (RecomposeTarget target : toComplete) {
                    target.discard();
                }
                toComplete.clear();
                modifiedValues.clear();
                for (RecomposeTarget target : alreadyComposed) {
                    target.release();
                    store.remove(target);
                }
                alreadyComposed.clear();
            }
            throw e;
        }
        return Unit.INSTANCE;
    }
}
