// Stand-in for Compose foundation's intrinsic size modifier node: the intrinsic size mode and whether incoming constraints are enforced.
package unnamed;

public final class SizeModeNode extends NodeBase {
    public SizeMode mode;
    public boolean enforce;
}
