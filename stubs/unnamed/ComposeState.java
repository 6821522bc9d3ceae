// Stand-in for ComposerImpl's composition state as the PDF loading task's dead case 5 reads it: the composition being composed and whether it is active.
package unnamed;

/** composition is typed by the page renderer's base class, so the composer does not depend on the renderer. */
public final class ComposeState {
    public ColorCodec composition;
    public boolean active;
}
