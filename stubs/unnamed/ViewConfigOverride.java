// Stand-in for the ViewConfiguration that Material's small buttons provide in place of the current one; it keeps the base settings.
package unnamed;

public final class ViewConfigOverride implements ViewConfig {
    public final ViewConfig base;

    public ViewConfigOverride(ViewConfig base) {
        this.base = base;
    }
}
