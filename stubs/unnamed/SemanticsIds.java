// Stand-in for Compose's SemanticsModifierKt.lastIdentifier: the counter semantics node ids are drawn from.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class SemanticsIds {
    public static final AtomicInteger NEXT_ID = new AtomicInteger(0);

    private SemanticsIds() {
    }
}
