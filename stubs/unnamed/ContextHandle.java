// Stand-in for the library handle a StateHolder's flush reaches: flushing only checks the handle is there, it holds nothing to write.
package unnamed;

public interface ContextHandle {
}
