/*
 * Composable text of the import message dialog. It resolves the string resource id held in count
 * and shows it at 16 sp in the shared dialog text color.
 */
package unnamed;

/** The import message dialog's text: the message whose string resource id the view model reported. */
public final class CountText implements Callback2 {
    public final int count;

    public CountText(int count) {
        this.count = count;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerHandle c = (ComposerHandle) composer;
        PlainText.show(StringResources.stringResource(count, c), 16.0F, TextLambda.TEXT_COLOR, BaseModifier.INSTANCE, c);
        return kotlin.Unit.INSTANCE;
    }
}
