// Stand-in for Compose's state-read observer: reads pending, readers by value in index, readers invalidated in removed.
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;

import java.util.ArrayList;
import java.util.List;

public final class Collector {
    public final List<Occurrence> pending = new ArrayList<>();
    // A value maps to one ElementRef or to a MutableScatterSet of them.
    public final MutableScatterMap index = new MutableScatterMap();
    public final MutableScatterSet removed = new MutableScatterSet();
}
