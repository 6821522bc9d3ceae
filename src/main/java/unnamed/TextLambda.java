/*
 * Draws one line of shelf dialog text in a fixed colour through PlainText.show, choosing the text
 * by kind.
 */
package unnamed;

import com.dorvivex.listai.R;

/**
 * Dialog texts of the shelf: kind 1 the import title ("Importing…"), kind 8 the import progress
 * (the number of books imported so far, from an ImportProgress state).
 */
public final class TextLambda implements Callback2 {
    public static final int TEXT_COLOR = 0xFF1D1B20;

    public final int kind;
    public final ObservableState state;

    public TextLambda(int kind, ObservableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerHandle c = (ComposerHandle) composer;
        // Kind 8 reads the ImportProgress state on every call and shows its completed count at
        // 16sp; with 3 books done it shows '3'.
        if (kind == 8) {
            ImportProgress progress = (ImportProgress) state.getValue();
            PlainText.show(String.valueOf(progress.completed), 16.0F, TEXT_COLOR, BaseModifier.INSTANCE, c);
        } else {
            PlainText.show(StringResources.stringResource(R.string.library_importing, c), 22.0F, TEXT_COLOR, BaseModifier.INSTANCE, c);
        }
        return kotlin.Unit.INSTANCE;
    }
}
