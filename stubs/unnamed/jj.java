// Stand-in for kotlinx's UndispatchedMarker under its obfuscated name: i is the key of the marker element.
package unnamed;

public final class jj {
    public static final unnamed.Key i = new unnamed.Key();

    private jj() {
    }
}
