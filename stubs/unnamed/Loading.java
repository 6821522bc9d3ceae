// Stand-in for Compose's TypefaceResult.Async: the typeface of a font list still loading.
package unnamed;

public final class Loading {
    public final AsyncFontLoad load;

    public Loading(AsyncFontLoad load) {
        this.load = load;
    }
}
