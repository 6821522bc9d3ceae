/*
 * Factory chosen by kind. Each compute for kinds 22, 24 and 25 creates a new snapshot state
 * holding that kind's starting value. Any other kind, 23 included, creates nothing and returns
 * Unit.
 */
package unnamed;

/**
 * The initial-value factories the shelf host remembers: 22 the settings-panel flag (false), 24 the
 * session stamp (0), 25 the opened book's key (none); 23 is the import dialog's dismiss request,
 * which does nothing since an import cannot be dismissed.
 */
public final class DefaultValue implements Computation {
    public final int kind;

    public DefaultValue(int kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        switch (kind) {
            case 22:
                return ContinuationsKt.mutableStateOf(Boolean.FALSE);
            case 24:
                return ContinuationsKt.mutableStateOf(0L);
            case 25:
                return ContinuationsKt.mutableStateOf(null);
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
