// Stand-in for the base class of listener objects flattened into the app; it holds no state.
package unnamed;

public abstract class BaseListener {
}
