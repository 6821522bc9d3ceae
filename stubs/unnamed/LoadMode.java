// Stand-in for a library's load-mode enum; DEFAULT is the mode used when none is given.
package unnamed;

public enum LoadMode {
    DEFAULT
}
