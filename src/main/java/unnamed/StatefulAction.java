/*
 * The four cases each act on observable or animation state and always return UnitValue.INSTANCE.
 * Case 0 restarts a float animation only when its start or end value changes. Case 1 clears a
 * latch, bumps a counter and searches by the first result's name. Case 2 routes either a stored
 * error or a result to one of two collectors. Any other id reopens the reading progress and
 * commits it along with two tracked times.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.VectorConvertersKt;

import java.util.List;

import kotlin.jvm.internal.FloatCompanionObject;

/**
 * One class holding four actions; caseId picks which compute() performs and how the four arguments are
 * cast.
 */
public final class StatefulAction implements Computation {
    public final int caseId;
    public final Object arg;
    public final Object arg23;
    public final Object arg3;
    public final Object arg4;

    /**
     * Always builds case 0, storing the start value, holder, end value and spec in arg, arg23,
     * arg3 and arg4.
     */
    public StatefulAction(Float lambda, AnimationHolder helper, Float sAttachedListener, AnimationTarget key) {
        this.caseId = 0;
        this.arg = lambda;
        this.arg23 = helper;
        this.arg3 = sAttachedListener;
        this.arg4 = key;
    }

    @Override
    public final Object compute() {
        int id = this.caseId;
        UnitValue result = UnitValue.INSTANCE;
        Object arg4Value = this.arg4;
        Object arg23Value = this.arg23;
        Object arg3Value = this.arg3;
        Object argValue = this.arg;
        switch (id) {
            case 0: {
                Float lambdaFloat = (Float)argValue;
                AnimationHolder helper = (AnimationHolder)arg23Value;
                Float attachedListener = (Float)arg3Value;
                AnimationTarget key = (AnimationTarget)arg4Value;
                Float currentLambda = helper.lastFrom;
                Float currentAttached = helper.lastTo;
                // Equal start and end values leave the running animation untouched; a change in
                // either one replaces it.
                if (!lambdaFloat.equals(currentLambda) || !attachedListener.equals(currentAttached)) {
                    helper.lastFrom = lambdaFloat;
                    helper.lastTo = attachedListener;
                    // The new animation runs from the start value to the end value with the given
                    // spec.
                    helper.spec = new TargetBasedAnimation((AnimationSpec) key, VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), lambdaFloat, attachedListener, null);
                    // After the new spec is set, the UI flag is raised and the finished/started
                    // flags are reset so the holder treats the animation as newly started.
                    helper.ui.needsUpdate.setValue(Boolean.TRUE);
                    helper.finished = false;
                    helper.started = true;
                }
                return result;
            }
            case 1: {
                LibraryImportViewModel viewModel = (LibraryImportViewModel)argValue;
                ObservableState latch = (ObservableState)arg3Value;
                ObservableState aliveCount = (ObservableState)arg23Value;
                ListenerState results = (ObservableState)arg4Value;
                // The counter is read, increased by one and written back as a long.
                latch.setValue(Boolean.FALSE);
                long incremented = ((Number)aliveCount.getValue()).longValue() + 1L;
                aliveCount.setValue(incremented);
                // The search text is the name of the first item in the current results list.
                String firstName = ((Item)CollectionUtils.first((List)results.getValue())).name;
                viewModel.onSearchChanged(firstName);
                return result;
            }
            case 2: {
                ResultValue errorResult = (ResultValue)argValue;
                Mapper collector = (Mapper)arg3Value;
                ErrorBox errorCollector = (ErrorBox)arg23Value;
                Mapper fallbackCollector = (Mapper)arg4Value;
                // A null result means an error was stored, so the first collector gets the
                // ErrorBox's error; otherwise the fallback collector gets the result.
                if (errorResult == null) {
                    Throwable error = errorCollector.error;
                    collector.invoke(error);
                } else {
                    fallbackCollector.invoke(errorResult);
                }
                return result;
            }
            // Every case id other than 0, 1 and 2 lands here.
            default: {
                ListenerState progressHolder = (ObservableState)argValue;
                LongState elapsedTracker = (LongState)arg3Value;
                ObservableState startElapsed = (ObservableState)arg23Value;
                ObservableState wallStart = (ObservableState)arg4Value;
                ReadingProgress currentProgress = (ReadingProgress)progressHolder.getValue();
                PageStatus newStatus = PageStatus.OPEN;
                // Copies the current progress with its status set to OPEN; the other fields are
                // passed as null with mask 5.
                ReadingProgress updatedProgress = ReadingProgress.copy(currentProgress, null, newStatus, null, 5);
                ReaderPageStateUtils.commitLayoutState(elapsedTracker, startElapsed, wallStart, updatedProgress);
                return result;
            }
        }
    }

    /**
     * The parameters run arg, arg3, arg23, arg4, unlike the field order, so each case reads arg3
     * and arg23 from the matching slots.
     */
    public StatefulAction(Object arg, Object arg3, Object arg23, Object arg4, int caseId) {
        this.caseId = caseId;
        this.arg = arg;
        this.arg3 = arg3;
        this.arg23 = arg23;
        this.arg4 = arg4;
    }
}
