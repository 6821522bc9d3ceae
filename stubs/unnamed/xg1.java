// Stand-in for Compose's PressInteraction.Release under its obfuscated name: the release of press a.
package unnamed;

public final class xg1 {
    public final wg1 a;

    public xg1(wg1 press) {
        this.a = press;
    }
}
