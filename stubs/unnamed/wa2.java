// Stand-in for Compose UI's VectorNode under its obfuscated name: the base of an ImageVector's groups and paths.
package unnamed;

public abstract class wa2 implements VectorChild {
}
