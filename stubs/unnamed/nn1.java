// Stand-in for kotlin.Result.Failure under its obfuscated name: the failed outcome a continuation is resumed with.
package unnamed;

import java.io.Serializable;

public final class nn1 implements Serializable {
    public final Throwable a;

    public nn1(Throwable exception) {
        this.a = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof nn1 && Equality.areEqual(a, ((nn1) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
