// Stand-in for the text toolbar's callbacks into its host, chosen by kind: 0 gives the selection's
// rect to anchor the menu, 1 forgets the action mode once it is dismissed.
package unnamed;

import kotlin.Unit;

public final class HostCallback implements Computation {
    public final DispatchHost host;
    public final ResultSource rect;
    public final int kind;

    public HostCallback(DispatchHost host, ResultSource rect, int kind) {
        this.host = host;
        this.rect = rect;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        switch (kind) {
            case 0:
                return rect.awaitResult();
            default:
                host.setActionMode(null);
                return Unit.INSTANCE;
        }
    }
}
