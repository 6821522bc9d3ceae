// Stand-in for Compose foundation's HoverInteraction.Enter under its obfuscated name.
package unnamed;

public final class qe0 implements zi0 {
}
