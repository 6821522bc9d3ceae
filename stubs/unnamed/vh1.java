// Stand-in for Kotlin's PropertyReference1 under its obfuscated name: a one-receiver property
// reference whose reflected form is computed once and cached.
package unnamed;

public abstract class vh1 extends CallableReference implements tk0 {
    /** Flags bit 2: the reference names a synthetic Java property, which reflection refuses. */
    public final boolean l;

    public vh1(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.l = (flags & 2) == 2;
    }

    /** The reflected callable, computed on first use. */
    public final ok0 h() {
        ok0 result = this.reflected;
        if (result == null) {
            result = computeReflected();
            this.reflected = result;
        }
        return result;
    }
}
