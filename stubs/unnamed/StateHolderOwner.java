// Stand-in for a Compose host state that shows one request at a time (as SnackbarHostState does):
// the request now shown, as snapshot state, or null.
package unnamed;

public final class StateHolderOwner {
    public final MutableState state = ContinuationsKt.mutableStateOf(null);
}
