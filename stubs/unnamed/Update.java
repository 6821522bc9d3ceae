// Stand-in for Compose's Transition.Segment: the state a transition animates from (key) and to (value).
package unnamed;

public final class Update {
    public final Object key;
    public final Object value;

    public Update(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
