// Stand-in for Compose foundation's FocusInteraction.Unfocus under its obfuscated name: a is the Focus it ends.
package unnamed;

public final class q70 implements zi0 {
    public final p70 a;

    public q70(p70 a) {
        this.a = a;
    }
}
