// Stand-in for Compose's PressInteraction.Press under its obfuscated name: a press at the packed Offset a.
package unnamed;

public final class wg1 {
    public final long a;

    public wg1(long pressPosition) {
        this.a = pressPosition;
    }
}
