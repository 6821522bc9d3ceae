// Stand-in for the save lambdas of Compose foundation's listSavers, one case per saver by kind.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpecWriter implements Callback2 {
    public final int kind;

    public SpecWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        switch (kind) {
            case 29: {
                // TextFieldScrollerPosition's saver: the offset, then whether the scroll is vertical.
                ScrollSpringState state = (ScrollSpringState) value;
                List<Object> saved = new ArrayList<>(2);
                saved.add(state.offset.getValue());
                saved.add(state.scroller.getValue() == Producer.Vertical);
                return saved;
            }
            default:
                throw new IllegalArgumentException("SpecWriter kind " + kind);
        }
    }
}
