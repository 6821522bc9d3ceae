// Stand-in for a flattened Compose default-spec object whose role is chosen by kind; SnapshotUtils keeps the kind 5 one as its default.
package unnamed;

public final class c8 {
    public final int kind;

    public c8(int kind) {
        this.kind = kind;
    }
}
