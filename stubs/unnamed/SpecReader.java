// Stand-in for the restore lambdas of Compose foundation's listSavers, one case per saver by kind.
package unnamed;

import java.util.List;

public final class SpecReader implements Mapper {
    public final int kind;

    public SpecReader(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 29: {
                // The list SpecWriter kind 29 saved: offset, vertical flag.
                List<?> saved = (List<?>) value;
                Producer direction = ((Boolean) saved.get(1)).booleanValue() ? Producer.Vertical : Producer.Horizontal;
                return new ScrollSpringState(direction, ((Float) saved.get(0)).floatValue());
            }
            default:
                throw new IllegalArgumentException("SpecReader kind " + kind);
        }
    }
}
