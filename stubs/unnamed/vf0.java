// Stand-in for Compose's IndicationKt holder under its obfuscated name: a is the default indication.
package unnamed;

public final class vf0 {
    public static final hp a = new hp();

    private vf0() {
    }
}
