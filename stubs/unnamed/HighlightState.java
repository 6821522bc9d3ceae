// Stand-in for Compose's indication state: whether the element is pressed (active) or highlighted.
package unnamed;

public final class HighlightState {
    public final MutableState activeState = ContinuationsKt.mutableStateOf(Boolean.FALSE);
    public final MutableState highlightedState = ContinuationsKt.mutableStateOf(Boolean.FALSE);
}
