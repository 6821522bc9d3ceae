/*
 * Three states: On, Off and Indeterminate, declared in that order.
 */
package unnamed;

public enum TriState {
  On,
  Off,
  Indeterminate,
}
