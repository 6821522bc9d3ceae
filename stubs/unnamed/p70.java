// Stand-in for Compose foundation's FocusInteraction.Focus under its obfuscated name.
package unnamed;

public final class p70 implements zi0 {
}
