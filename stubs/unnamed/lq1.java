// Stand-in for the restore lambdas of Compose's state savers under an obfuscated name (kinds 9 to 13): the value back from its stored form.
package unnamed;

public final class lq1 implements Mapper {
    public final int a;

    public lq1(int kind) {
        this.a = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}
