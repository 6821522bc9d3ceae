/*
 * invoke switches on kind, so one class serves several small mappers. Only kind 29 is handled, and
 * any other kind throws IllegalStateException when invoked, not when it is built.
 */
package unnamed;

/**
 * Small one-argument functions of the app, chosen by kind. 29: the plain text of a title line
 * (a Paragraph).
 */
public final class Lambdas implements Mapper {
    public final int kind;

    public Lambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 29:
                return PathUtils.plainText(((Paragraph) value).content);
            default:
                throw new IllegalStateException("Unknown lambda " + kind);
        }
    }

    /** The block a modifier layout is given when none is remembered yet: it leaves its receiver as it is. */
    public static final Mapper defaultMapper = value -> kotlin.Unit.INSTANCE;
}
