// Stand-in for Kotlin's Pair under its obfuscated name: f is the first value, g the second.
package unnamed;

import java.util.Objects;

public final class u71<A, B> {
    public final A f;
    public final B g;

    public u71(A f, B g) {
        this.f = f;
        this.g = g;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u71 && Objects.equals(f, ((u71<?, ?>) other).f) && Objects.equals(g, ((u71<?, ?>) other).g);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(f) * 31 + Objects.hashCode(g);
    }

    @Override
    public String toString() {
        return "(" + f + ", " + g + ")";
    }
}
