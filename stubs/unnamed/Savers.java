// Stand-in for Compose's Saver(save, restore) factory: a saver from a save and a restore function.
package unnamed;

public final class Savers {
    private Savers() {
    }

    public static StateSaver of(BiMapper save, Mapper restore) {
        return new StateSaver() {
            @Override
            public Object transform(TransformScope scope, Object value) {
                return save.apply(scope, value);
            }

            @Override
            public Object apply(Object value) {
                return restore.invoke(value);
            }
        };
    }
}
