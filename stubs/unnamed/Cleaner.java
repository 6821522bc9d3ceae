// Stand-in for a cleaner whose registry holds the handles still to be cleaned; an effect unregisters its handle.
package unnamed;

public final class Cleaner {
    public final KeyRegistry registry = new KeyRegistry();
}
