/*
 * Draws one text of an error dialog. Kind 0 shows the title at size 22; any other kind shows the
 * message at size 16. Both use TextLambda.TEXT_COLOR and the base modifier.
 */
package unnamed;

/** The error dialog's texts: kind 0 the title, 1 the message. */
public final class ErrorText implements Callback2 {
    public final ErrorInfo error;
    public final int kind;

    public ErrorText(ErrorInfo error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PlainText.show(kind == 0 ? error.title : error.message, kind == 0 ? 22.0F : 16.0F, TextLambda.TEXT_COLOR, BaseModifier.INSTANCE,
                (ComposerHandle) composer);
        return kotlin.Unit.INSTANCE;
    }
}
