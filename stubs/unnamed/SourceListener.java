// Stand-in for an AndroidX lifecycle observer registered on an owner's lifecycle (kind 0: the saved-state recreator of that owner).
package unnamed;

public final class SourceListener {
    public final int kind;
    public final ContentSource owner;

    public SourceListener(int kind, ContentSource owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
