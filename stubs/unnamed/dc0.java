// Stand-in for Compose's RememberObserverHolder under its obfuscated name: the slot-table wrapper of a remembered RememberObserver.
package unnamed;

public final class dc0 {
    public final om1 a;

    public dc0(om1 wrapped) {
        this.a = wrapped;
    }
}
