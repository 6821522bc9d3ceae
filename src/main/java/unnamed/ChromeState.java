/*
 * Keeps the chrome's visibility and its pending request as two separate snapshot states.
 * ChromeRequestEffect writes requests, ChromeTasks carries them out by setting the visibility, and
 * toggle lets a tap override both.
 */
package unnamed;

/**
 * Whether the reader chrome (system bars and the reader's bars) shows, and the pending request to
 * change that. Both are snapshot states, so the screen recomposes when they change.
 */
public final class ChromeState {
    public final MutableState shown;
    public final MutableState request;

    public ChromeState(boolean shown) {
        this.shown = ContinuationsKt.mutableStateOf(shown);
        this.request = ContinuationsKt.mutableStateOf(ChromeRequest.NONE);
    }

    public final boolean isShown() {
        return (Boolean) shown.getValue();
    }

    public final void setShown(boolean value) {
        shown.setValue(value);
    }

    /** A tap on the page: the chrome flips at once, and any pending request is dropped. */
    public final void toggle() {
        // The request is cleared first, so a hide task already waiting finds a changed request
        // when it fires and does nothing. Without this, the delayed hide could undo the tap.
        request.setValue(ChromeRequest.NONE);
        setShown(!isShown());
    }

    public final ChromeRequest request() {
        return (ChromeRequest) request.getValue();
    }

    public final void request(Boolean shownValue, long stamp) {
        request.setValue(new ChromeRequest(shownValue, stamp));
    }

    public final ChromeSnapshot snapshot() {
        return new ChromeSnapshot(isShown(), request());
    }
}
