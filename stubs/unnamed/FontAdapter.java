// Stand-in for Compose's FontListFontFamilyTypefaceAdapter: the font cache and the scope async loads run in.
package unnamed;

public final class FontAdapter {
    public final CacheStore store;
    public final CoroutineReceiver scope;

    public FontAdapter(CacheStore store, CoroutineReceiver scope) {
        this.store = store;
        this.scope = scope;
    }
}
