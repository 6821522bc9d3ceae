// Stand-in for Compose's Modifier.Node under its obfuscated name: the node a ModifierNodeElement (ly0) creates.
package unnamed;

public abstract class gy0 extends NodeBase {
}
