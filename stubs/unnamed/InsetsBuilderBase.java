// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl: the common base of the SDK-specific
// insets builders; per-type insets set before build() are kept pending and applied by applyPending().
package unnamed;

public class InsetsBuilderBase {
    public final ResultTarget source;
    public ResultCallback[] overriddenInsets;
    public CutoutInfo cutoutData;
    public ResultCallback stableData;

    public InsetsBuilderBase() {
        this(null);
    }

    public InsetsBuilderBase(ResultTarget source) {
        this.source = source;
    }

    /** WindowInsetsCompat.Builder.setInsets(typeMask, insets): kept per type bit until build(). */
    public void dispatchResult(int typeMask, ResultCallback insets) {
        if (overriddenInsets == null) {
            overriddenInsets = new ResultCallback[ResultCodes.TYPE_COUNT];
        }
        for (int i = 1; i <= ResultCodes.LAST; i <<= 1) {
            if ((typeMask & i) != 0) {
                overriddenInsets[ResultCodes.indexOf(i)] = insets;
            }
        }
    }

    /** BuilderImpl.applyInsetTypes: turns the pending per-type insets into the legacy setters. */
    protected final void applyPending() {
        ResultCallback[] pending = overriddenInsets;
        if (pending == null) {
            return;
        }
        ResultCallback status = pending[ResultCodes.indexOf(ResultCodes.STATUS_BARS)];
        ResultCallback navigation = pending[ResultCodes.indexOf(ResultCodes.NAVIGATION_BARS)];
        if (navigation == null && source != null) {
            navigation = source.impl.getInsets(ResultCodes.NAVIGATION_BARS);
        }
        if (status == null && source != null) {
            status = source.impl.getInsets(ResultCodes.STATUS_BARS);
        }
        // With neither bar set and no source, no system window insets are set here, unlike
        // AndroidX core, which always sets the larger of the two.
        if (status != null || navigation != null) {
            ResultCallback a = status != null ? status : new ResultCallback(0, 0, 0, 0);
            ResultCallback b = navigation != null ? navigation : new ResultCallback(0, 0, 0, 0);
            setSystemWindowInsets(new ResultCallback(Math.max(a.left, b.left), Math.max(a.top, b.top),
                    Math.max(a.right, b.right), Math.max(a.bottom, b.bottom)));
        }
        ResultCallback gestures = pending[ResultCodes.indexOf(ResultCodes.SYSTEM_GESTURES)];
        if (gestures != null) {
            setSystemGestureInsets(gestures);
        }
        ResultCallback mandatory = pending[ResultCodes.indexOf(ResultCodes.MANDATORY_SYSTEM_GESTURES)];
        if (mandatory != null) {
            setMandatorySystemGestureInsets(mandatory);
        }
        ResultCallback tappable = pending[ResultCodes.indexOf(ResultCodes.TAPPABLE_ELEMENT)];
        if (tappable != null) {
            setTappableElementInsets(tappable);
        }
    }

    public void setSystemWindowInsets(ResultCallback insets) {
    }

    public void setSystemGestureInsets(ResultCallback insets) {
    }

    public void setMandatorySystemGestureInsets(ResultCallback insets) {
    }

    public void setTappableElementInsets(ResultCallback insets) {
    }

    public void setStableInsets(ResultCallback insets) {
        stableData = insets;
    }

    public ResultTarget build() {
        applyPending();
        return source != null ? source : new ResultTarget(null);
    }
}
