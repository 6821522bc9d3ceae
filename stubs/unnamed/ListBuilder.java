// Stand-in for Kotlin's ListBuilder (buildList): a list filled once and then handed out.
package unnamed;

import java.util.ArrayList;

public final class ListBuilder extends ArrayList {
}
