// Stand-in for Compose's FontFamily under its obfuscated name: a generic platform family by name; null names the platform default.
package unnamed;

public class y80 {
    public final String name;

    public y80(String name) {
        this.name = name;
    }
}
