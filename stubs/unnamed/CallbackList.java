// Stand-in for a back handler's list of registered callbacks, kept so disposal can find them again.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CallbackList {
    public final List<Object> entries = new ArrayList<>();
}
