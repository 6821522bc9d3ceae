// Stand-in for Kotlin's DefaultConstructorMarker under its obfuscated name: the unused last parameter of a constructor's default-argument form.
package unnamed;

public final class dz0 {
    private dz0() {
    }
}
