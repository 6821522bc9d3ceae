// Stand-in for Compose foundation's selection semantics keys (SelectionHandleInfoKey).
package unnamed;

public final class SelectionKeys {
    public static final SemanticsKey HANDLE = new SemanticsKey("SelectionHandleInfo");

    private SelectionKeys() {
    }
}
