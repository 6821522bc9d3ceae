// Stand-in for Compose's PressInteraction.Cancel: the press that ended without a click.
package unnamed;

public final class PressCancel implements Interaction {
    public final PressEvent press;

    public PressCancel(PressEvent press) {
        this.press = press;
    }
}
