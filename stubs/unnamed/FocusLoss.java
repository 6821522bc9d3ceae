// Stand-in for Compose's FocusInteraction.Unfocus: the component lost focus.
package unnamed;

public final class FocusLoss implements Interaction {
}
