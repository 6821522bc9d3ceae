// Stand-in for Compose's OffsetPxNode: places its child at the offset a lambda gives (a PackedIntPair).
package unnamed;

public final class Renderer2 {
    public final Invokable offsetProvider;
    public final boolean rtlAware;

    public Renderer2(Invokable offsetProvider, boolean rtlAware) {
        this.offsetProvider = offsetProvider;
        this.rtlAware = rtlAware;
    }
}
