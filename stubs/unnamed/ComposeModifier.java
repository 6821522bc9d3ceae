// Stand-in for Modifier.Element as a modifier fold hands each element on.
package unnamed;

public interface ComposeModifier extends Modifier2 {
}
