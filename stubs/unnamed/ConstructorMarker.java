// Stand-in for Kotlin's DefaultConstructorMarker: an unused last parameter that sets a synthetic constructor apart.
package unnamed;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
