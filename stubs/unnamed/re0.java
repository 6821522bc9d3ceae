// Stand-in for Compose foundation's HoverInteraction.Exit under its obfuscated name: a is the Enter it ends.
package unnamed;

public final class re0 implements zi0 {
    public final qe0 a;

    public re0(qe0 a) {
        this.a = a;
    }
}
