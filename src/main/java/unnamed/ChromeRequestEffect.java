/*
 * Each composition, this decides which chrome request the shared ChromeState should hold. It
 * writes that request only when it differs from the current one, so recomposing does not rewrite
 * the same state. The request it writes is the one ChromeTasks kind 11 reads and carries out.
 */
package unnamed;

/**
 * Runs on every composition of the reader screen: an explicit chrome request from the caller wins;
 * without one, a calm page with the chrome showing asks for the chrome to hide. The stamp is the
 * screen's hide key, so a new turn or jump request renews the request.
 */
public final class ChromeRequestEffect implements Computation {
    public final ChromeState chromeState;
    public final boolean autoHide;
    public final Boolean chromeRequest;
    public final long hideKey;

    public ChromeRequestEffect(ChromeState chromeState, boolean autoHide, Boolean chromeRequest, long hideKey) {
        this.chromeState = chromeState;
        this.autoHide = autoHide;
        this.chromeRequest = chromeRequest;
        this.hideKey = hideKey;
    }

    @Override
    public Object compute() {
        ChromeRequest wanted = null;
        if (chromeRequest != null) {
            wanted = new ChromeRequest(chromeRequest, hideKey);
        } else if (autoHide && chromeState.isShown()) {
            wanted = new ChromeRequest(Boolean.FALSE, hideKey);
        }
        // Requests are compared by value: while (FALSE, 7) is held, a new (FALSE, 7) leaves the
        // state untouched, but a hideKey of 8 replaces it.
        if (wanted != null && !wanted.equals(chromeState.request())) {
            chromeState.request.setValue(wanted);
        }
        return kotlin.Unit.INSTANCE;
    }
}
