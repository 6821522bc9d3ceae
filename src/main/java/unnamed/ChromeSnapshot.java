/*
 * Immutable pair built by ChromeState.snapshot. Equality and hash cover both fields, so a key
 * built from it changes when the visibility changes or when only the request's stamp changes.
 */
package unnamed;

/** What the reader chrome shows at one moment, with the request it follows; effects are keyed on it. */
public final class ChromeSnapshot {
    public final boolean shown;
    public final ChromeRequest request;

    public ChromeSnapshot(boolean shown, ChromeRequest request) {
        this.shown = shown;
        this.request = request;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChromeSnapshot)) {
            return false;
        }
        ChromeSnapshot that = (ChromeSnapshot) other;
        return shown == that.shown && request.equals(that.request);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(shown) * 31 + request.hashCode();
    }

    @Override
    public String toString() {
        return "ChromeSnapshot(shown=" + shown + ", request=" + request + ")";
    }
}
