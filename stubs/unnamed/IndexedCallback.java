// Stand-in for the composable lambdas Compose wraps around a content lambda, chosen by kind (4: a decoration box's content,
// 7: a lazy list's content, 9: a lazy grid's content); each hands its argument on to the wrapped content.
package unnamed;

public final class IndexedCallback implements Mapper {
    public final int kind;
    public final Object content;

    public IndexedCallback(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 4:
            case 7:
            case 9:
                return ((Mapper) content).invoke(value);
            default:
                throw new IllegalStateException("Unknown content kind " + kind);
        }
    }
}
