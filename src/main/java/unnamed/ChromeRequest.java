/*
 * Immutable value that pairs a show or hide wish with a stamp. Equality and hash cover both
 * fields, so two requests with the same wish but different stamps count as different, which is how
 * a repeated request is noticed.
 */
package unnamed;

/**
 * A request to show (TRUE) or hide (FALSE) the reader chrome; null shown means none. The stamp
 * tells a repeated request apart from the one before.
 */
public final class ChromeRequest {
    /**
     * The empty request with stamp 0. ChromeState starts with it, and toggle resets to it.
     */
    public static final ChromeRequest NONE = new ChromeRequest(null, 0L);

    public final Boolean shown;
    public final Long stamp;

    public ChromeRequest(Boolean shown, Long stamp) {
        this.shown = shown;
        this.stamp = stamp;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChromeRequest)) {
            return false;
        }
        ChromeRequest that = (ChromeRequest) other;
        return Equality.areEqual(shown, that.shown) && Equality.areEqual(stamp, that.stamp);
    }

    @Override
    public int hashCode() {
        return (shown == null ? 0 : shown.hashCode()) * 31 + (stamp == null ? 0 : stamp.hashCode());
    }

    @Override
    public String toString() {
        return "ChromeRequest(shown=" + shown + ", stamp=" + stamp + ")";
    }
}
