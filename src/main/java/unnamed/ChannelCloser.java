/*
 * Holds a result source and a signal object created at construction; close() passes the value
 * r92.a to that signal's c method.
 */
package unnamed;

public final class ChannelCloser implements Closeable2 {
    public final ResultSource source;
    public final xh closeSignal;

    public ChannelCloser(ResultSource source) {
        this.source = source;
        this.closeSignal = ol.f(0, 7, null);
    }

    @Override
    public final void close() {
        this.closeSignal.c(r92.a);
    }
}
