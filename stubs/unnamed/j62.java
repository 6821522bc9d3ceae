// Stand-in for Compose's TwoWayConverter (kind 1) under its obfuscated name: a turns a value into an animation vector, b turns it back.
package unnamed;

public final class j62 {
    public final int c;
    public final Mapper a;
    public final Mapper b;

    public j62(int kind, Mapper convertToVector, Mapper convertFromVector) {
        this.c = kind;
        this.a = convertToVector;
        this.b = convertFromVector;
    }
}
