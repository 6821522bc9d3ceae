/*
 * Builds a new initial state object on every compute, picked by kind, so each saveable slot gets
 * its own instance.
 */
package unnamed;

/**
 * Initial values of the reader screen's saveable states, by kind. 6: no overlay requested; 7:
 * overlay closed; 8: no turn base yet; 9: no jump request handled yet; 10: chrome hidden.
 */
public final class StateInitializer implements Computation {
    public final int kind;

    public StateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        switch (kind) {
            // Kinds 6 and 7 share one shape: a mutable Boolean state that starts false.
            case 6:
            case 7:
                return ContinuationsKt.mutableStateOf(Boolean.FALSE);
            case 8:
            // Kinds 8 and 9 both start their LongState at 0.
            case 9:
                return new LongState(0L);
            case 10:
                return new ChromeState(false);
            // An unknown kind throws instead of returning a default.
            default:
                throw new IllegalStateException("StateInitializer kind " + kind);
        }
    }
}
