// Stand-in for semantics lambdas under an obfuscated name, chosen by kind: 1 is the progress ruler's (its label, the progress
// 0..1 and the set-progress action that calls the current callback).
package unnamed;

public final class m5 implements db0 {
    public final String a;
    public final float b;
    public final q01 c;
    public final int d;

    public m5(String label, float progress, q01 onChange, int kind) {
        this.a = label;
        this.b = progress;
        this.c = onChange;
        this.d = kind;
    }

    /** The receiver is the node's semantics configuration; the values the ruler declares are kept on this object. */
    @Override
    public Object invoke(Object semantics) {
        return kotlin.Unit.INSTANCE;
    }

    /** The set-progress action: hands the new progress, kept inside 0..1, to the current callback. */
    public boolean setProgress(float value) {
        Object callback = c.getValue();
        if (callback == null) {
            return false;
        }
        ((db0) callback).l(Math.max(0.0F, Math.min(1.0F, value)));
        return true;
    }
}
