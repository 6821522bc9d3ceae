// Stand-in for Compose's small token results picked by kind (kind 2: the result of an effect with
// nothing to undo on dispose). Not final: event filters test values of other types against it.
package unnamed;

public class Marker {
    public final int kind;

    public Marker(int kind) {
        this.kind = kind;
    }
}
