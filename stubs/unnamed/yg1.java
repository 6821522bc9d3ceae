// Stand-in for Compose foundation's PressInteraction.Press under its obfuscated name.
package unnamed;

/**
 * Compose's Press carries its press position; this one carries none.
 */
public final class yg1 implements zi0 {
}
