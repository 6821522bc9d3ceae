/*
 * Marker interface over ok0; SyntheticPropertyReference casts its reflected form to it.
 */
package unnamed;

public interface ReflectableProperty extends ok0 {
}
