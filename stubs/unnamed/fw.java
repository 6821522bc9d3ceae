// Stand-in for Compose Material's ripple alpha provider (() -> RippleAlpha) under its obfuscated name.
package unnamed;

public interface fw {
    Object a();
}
