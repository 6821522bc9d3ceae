/*
 * Applies an incoming value to one observable state, acting as a Mapper whose behaviour is chosen
 * by kind.
 */
package unnamed;

/**
 * Setters of one reader state, by kind. 8: the position panel's jump target; 9: the reader
 * snapshot; 10: the root's offset, from its placed bounds (a Rect2) as a packed Duration; 11: the
 * note target.
 */
public final class StateSetters implements Mapper {
    public final ObservableState state;
    public final int kind;

    public StateSetters(ObservableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 8:
            case 9:
            // Kinds 8, 9 and 11 store the value exactly as given, null included.
            case 11:
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            case 10:
                // Kind 10 expects a Rect2 and keeps only its top-left corner, wrapped in a
                // Duration; any other value type throws ClassCastException.
                state.setValue(new Duration(((Rect2) value).topLeft()));
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateSetters kind " + kind);
        }
    }
}
