// Stand-in for Compose's State<T> as composables see it: reading it inside a composition or an
// observed block records the read, so a later write recomposes the reader.
package unnamed;

public interface ListenerState extends ReadableState {
}
