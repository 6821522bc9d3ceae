// Stand-in for Compose foundation's TextContextMenuDataProvider: besides where the selection is
// (awaitResult, its rect in the view), what the text context menu offers for it now.
package unnamed;

import java.util.Map;

public interface MenuSource extends ResultSource {
    /** Titles in menu order, each with what picking it runs. */
    Map<CharSequence, Computation> menuItems();
}
