// Stand-in for the String key of Kotlin's Pair as bundleOf takes it: the key's name.
package unnamed;

public final class KeyRef {
    public final String name;

    public KeyRef(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
