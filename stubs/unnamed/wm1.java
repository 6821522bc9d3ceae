// Stand-in for the DataStore delegate's first argument under its obfuscated name (the store's
// file-system source), kept by StateHolder2 as it was given.
package unnamed;

public interface wm1 {
}
