// Stand-in for ComposerImpl's pending group map as PdfLoadingTask's dead case 5 saves and restores it.
package unnamed;

public final class SlotMap {
}
