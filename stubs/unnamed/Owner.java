// Stand-in for the owners Compose hands its nodes and effects: the view that owns a layout tree
// (extended by the Android owner view), and the owner of an overscroll effect, which keeps the
// effect factory (tracker) and a snapshot of that factory's settings.
package unnamed;

public class Owner {
    public Tracker tracker;
    public StateSnapshot snapshot;

    /**
     * Entry point a suspended call of this owner re-enters with its continuation when it resumes;
     * an owner with suspending work overrides it. The base owner has none and returns at once.
     */
    public Object a(Object input, ContextHolder continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
