// Stand-in for Compose's Modifier.Node capabilities (DelegatableNode) as the draw callback sees them: no members are used.
package unnamed;

public interface BaseCallback {
}
