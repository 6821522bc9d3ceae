// Stand-in for Compose foundation's DragInteraction.Start under its obfuscated name.
package unnamed;

public final class f00 implements zi0 {
}
