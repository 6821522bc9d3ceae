// Stand-in for Kotlin's KMappedMarker: marks a Java collection or iterator as a Kotlin read-only one.
package unnamed;

public interface IteratorMarker {
}
