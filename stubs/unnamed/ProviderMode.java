// Stand-in for Compose foundation's HandleState: which text field handles show.
package unnamed;

public enum ProviderMode {
    None,
    Selection,
    Cursor
}
