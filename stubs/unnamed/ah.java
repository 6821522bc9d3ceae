// Stand-in for Compose's BoxWithConstraintsScope under its obfuscated name: a is maxWidth, the box's largest width in dp.
package unnamed;

public interface ah {
    float a();
}
