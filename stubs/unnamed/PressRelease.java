// Stand-in for Compose's PressInteraction.Release: the press that ended in a click.
package unnamed;

/**
 * Unlike Compose's PressInteraction.Release, which holds the Press it ends, this holds no press.
 */
public final class PressRelease implements Interaction {
}
