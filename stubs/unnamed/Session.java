// Stand-in for Compose's gesture and semantics session objects: the property map a node fills in
// applySemantics (set), the state of one press gesture (active, closing, the input it dispatches
// to and the finalizer that reports how it ended), and the modifier element that creates such a
// session from a source, its orientation producer and two flags.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Session implements SessionElement {
    public final Map<Object, Object> properties = new LinkedHashMap<>();
    public final Object source;
    public final Producer producer;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final SessionFinalizer finalizer = new SessionFinalizer();
    public InputRepository input;
    public boolean active;
    public boolean closing;

    public Session(Object source, Producer producer, boolean firstFlag, boolean secondFlag) {
        this.source = source;
        this.producer = producer;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    /** A later value for the same key replaces the earlier one. */
    public void set(Object key, Object value) {
        properties.put(key, value);
    }
}
