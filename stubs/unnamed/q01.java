// Stand-in for Compose's MutableState<T> under its obfuscated name: a state whose value is read and written.
package unnamed;

public interface q01<T> extends ObservableState<T> {
}
