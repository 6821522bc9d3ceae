// Stand-in for Compose runtime's SnapshotStateKt as flattened into the app: mutableStateOf (f0 is its obfuscated twin) and rememberUpdatedState; and the parts of a
// hit's DistanceAndFlags (distance, isInLayer, isInExpandedTouchArea).
package unnamed;

public final class ContinuationsKt {
    private ContinuationsKt() {
    }

    /** A snapshot state with the structural equality policy: writing an equal value does nothing. */
    public static MutableState mutableStateOf(Object value) {
        return ListUtils.mutableStateOf(value);
    }

    public static MutableState f0(Object value) {
        return ListUtils.mutableStateOf(value);
    }

    /** A state remembered at this composition position that always holds the latest value passed. */
    public static ObservableState rememberUpdatedState(Object value, Composer composer) {
        Object cached = composer.rememberedValue();
        MutableState state;
        if (cached instanceof MutableState) {
            state = (MutableState) cached;
        } else {
            state = mutableStateOf(value);
            composer.updateRememberedValue(state);
        }
        state.setValue(value);
        return state;
    }

    /**
     * rememberSaveable(inputs) { init() }: the value is made once and again when an input changes.
     * Nothing here outlives the composition, so a recreated activity starts from init.
     */
    public static Object rememberSaveable(Object[] inputs, Computation init, Composer composer, int changed) {
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.changed(input);
        }
        Object remembered = composer.rememberedValue();
        if (inputsChanged || remembered == ComposerSentinels.EMPTY) {
            remembered = init.compute();
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }

    /** StateFlow.collectAsState(): a state that starts at the flow's value and follows it while composed. */
    public static ObservableState collectAsState(Object flow, Composer composer) {
        Object source = flow instanceof ReadOnlyResult ? ((ReadOnlyResult) flow).flow : flow;
        return collect(source, FlowCollection.currentValue(source), composer);
    }

    /** Flow.collectAsState(initial, context): a state that starts at initial. */
    public static ObservableState collectAsStateWithInitial(FlowSource flow, Object initial, Object context, Composer composer, int changed, int defaults) {
        // context is ignored here; Compose's collectAsState collects inside withContext(context)
        // unless that context is empty.
        return collect(flow, initial, composer);
    }

    private static ObservableState collect(Object source, Object initial, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof FlowCollection) || ((FlowCollection) remembered).source != source) {
            remembered = new FlowCollection(source, initial);
            composer.updateRememberedValue(remembered);
        }
        return ((FlowCollection) remembered).state;
    }

    /** ensureActive(context): throws the CancellationException of a cancelled job in the context. */
    public static void checkScope(AppScope context) {
        JobHandle job = (JobHandle) context.get(ContextKeys.JOB);
        if (job != null && !job.isActive()) {
            throw job.cancellationException();
        }
    }

    /** rememberSaveable(inputs, saver) { init() }: as rememberSaveable; the saver is kept for a saved-state registry. */
    public static Object rememberSaveableWith(Object[] inputs, StateSaver saver, Computation init, Composer composer, int changed) {
        // The saver is never used here; Compose's rememberSaveable saves and restores the value
        // through it.
        return rememberSaveable(inputs, init, composer, changed);
    }

    // A hit's DistanceAndFlags: the distance's float bits high, flags low (1 in the layer, 2 in the expanded touch area).
    public static float distance(long distanceAndFlags) {
        return Float.intBitsToFloat((int) (distanceAndFlags >> 32));
    }

    public static boolean isInLayer(long distanceAndFlags) {
        return (distanceAndFlags & 1L) != 0;
    }

    public static boolean isInExpandedTouchArea(long distanceAndFlags) {
        return (distanceAndFlags & 2L) != 0;
    }
}
