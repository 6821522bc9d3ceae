// Stand-in for the save lambdas of Compose's state savers under an obfuscated name (kinds 23 to 27): the value as it is stored in a saved-state bundle.
package unnamed;

public final class kq1 implements hb0 {
    public final int a;

    public kq1(int kind) {
        this.a = kind;
    }

    /** (scope, value) -> the saveable form: the value itself, which is already a bundle-able object for these savers. */
    @Override
    public Object g(Object scope, Object value) {
        return value;
    }
}
