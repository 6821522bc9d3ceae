// Stand-in for a state object a Compose snapshot observer records as read by a scope; it only marks the object's type.
package unnamed;

public interface ScopeKey {
}
