/*
 * Declares LEFT, RIGHT and SINGLE, with ordinals 0, 1 and 2.
 */
package unnamed;

public enum Side {
  LEFT, RIGHT, SINGLE
}
