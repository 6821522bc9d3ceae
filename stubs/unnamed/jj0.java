// Stand-in for a marker modifier element under an obfuscated name: adds nothing to layout or drawing; two are equal.
package unnamed;

public final class jj0 implements UiModifier {
    @Override
    public boolean equals(Object other) {
        return other instanceof jj0;
    }

    @Override
    public int hashCode() {
        return jj0.class.hashCode();
    }
}
