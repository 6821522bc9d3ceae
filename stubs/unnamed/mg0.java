// Stand-in for Compose's State<T> under its obfuscated name: a value read inside a composition or a draw block.
package unnamed;

public interface mg0 extends ListenerState {
}
