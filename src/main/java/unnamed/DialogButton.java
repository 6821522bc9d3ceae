/*
 * Builds one shelf-dialog text button: its kind picks a view-model action and a system label, and
 * the label is drawn as clickable 16-point text that runs the action.
 */
package unnamed;

/**
 * The shelf dialogs' buttons: kind 0 cancels the running import, 1 dismisses the import result,
 * 2 dismisses the import message.
 */
public final class DialogButton implements Callback2 {
    public final LibraryImportViewModel viewModel;
    public final int kind;

    public DialogButton(LibraryImportViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerHandle c = (ComposerHandle) composer;
        // Kind 0 maps to view-model action 4 and kind 1 to 8; every other kind maps to 10. Only
        // kind 0 gets the Cancel label, and all others get OK.
        Computation onClick = new ViewModelLambda(viewModel, kind == 0 ? 4 : kind == 1 ? 8 : 10);
        String label = StringResources.stringResource(kind == 0 ? android.R.string.cancel : android.R.string.ok, c);
        PlainText.show(label, 16.0F, 0xFF6750A4, ModifierExt.clickable(BaseModifier.INSTANCE, true, label, null, onClick, 0), c);
        return kotlin.Unit.INSTANCE;
    }
}
