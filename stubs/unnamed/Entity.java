// Stand-in for a value a Compose filter lambda tests against the Marker tokens; it only marks the value's type.
package unnamed;

public interface Entity {
}
