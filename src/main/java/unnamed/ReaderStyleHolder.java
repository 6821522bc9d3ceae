/*
 * Passes a StyleSource to StyleHolderBase and exposes one shared default StripedMonitor.
 */
package unnamed;

public final class ReaderStyleHolder extends StyleHolderBase {
    public static final StripedMonitor defaultStyle = new StripedMonitor(6);
    
    public ReaderStyleHolder(final StyleSource styleSource) {
        super(styleSource);
    }
}
