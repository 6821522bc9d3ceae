// Stand-in for a registration handle kept in a Cleaner's registry.
package unnamed;

public final class Handle {
}
