// Stand-in for a shared switch that is active while any item holds it (items added by effects, removed on dispose).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Toggle {
    public final List<ToggleItem> items = new ArrayList<>();
    public final MutableState active = ContinuationsKt.mutableStateOf(Boolean.FALSE);
}
