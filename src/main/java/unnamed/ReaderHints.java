/*
 * Shows the reader's onboarding hints over the page area. The hint controller comes from the
 * application's view model. While the controller has a current step, a full-size box is laid over
 * the page with that step's card inside it. The box's placement callback copies the area's
 * top-left corner into the controller's touch offsets, so the controller works in window
 * coordinates.
 */
package unnamed;

import android.content.Context;

import com.dorvivex.listai.ListaiApplication;

/**
 * The reader's onboarding hints over the page area while one of their steps shows: the step's
 * card (OnboardingStepComposable, with its counter, skip and next) and the hand that shows the
 * step's gesture on the page. The area's place in the window is the guide's touch
 * offset, so the page's gestures are matched against the card's bounds.
 */
public final class ReaderHints {
    // The hand is drawn at one point of its gesture: half done, fully shown.
    private static final mg0 GESTURE_SHOWN = () -> 0.45F;

    private ReaderHints() {
    }

    /** The app's hints, which the view model keeps. */
    public static OnboardingController controller(Context context) {
        // Every call goes through the application's lazily built graph, so all callers share the
        // one controller the view model holds. The cast fails if the context's application is not
        // a ListaiApplication.
        return ((LibraryImportViewModel) ((ListaiApplication) context.getApplicationContext()).lazyGraph.getValue()).hints;
    }

    public static void ReaderHints(Composer composer) {
        composer.startReplaceGroup(-1417220587);
        OnboardingController hints = controller((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT));
        OnboardingStep step = (OnboardingStep) hints.step.getValue();
        // With no step the replace group ends empty and nothing is drawn over the page.
        if (step != null) {
            zl colors = (zl) ((yb0) composer).j(bm.a);
            Mapper onPlaced = bounds -> {
                Rect2 area = (Rect2) bounds;
                // This is written on every placement, so the offsets follow the area whenever
                // layout moves it.
                hints.touchOffsetX = area.left;
                hints.touchOffsetY = area.top;
                return kotlin.Unit.INSTANCE;
            };
            // The card is rebuilt on each composition from the step just read and the shared
            // controller.
            OnboardingStepComposable card = new OnboardingStepComposable(step, GESTURE_SHOWN, colors.a, colors.p, hints, ng.c, step.messageRes, colors.q, step.titleRes);
            SnapshotUtils.ConstrainedBox(UiModifier.of(Equality.onPositioned(Lookup.fillMaxSize(EmptyModifier.INSTANCE), onPlaced)), null,
                    Lookup.N(-1834127640, card, (yb0) composer), (yb0) composer, 0, 2);
        }
        composer.endReplaceGroup();
    }
}
