// Stand-in for Compose's SemanticsNode as scroll capture and text lookups read it: its configuration.
package unnamed;

public final class SemanticsEntry {
    public final SemanticsConfig config;

    public SemanticsEntry(SemanticsConfig config) {
        this.config = config;
    }
}
