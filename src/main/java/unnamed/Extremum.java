/*
 * Enum with two constants, Min and Max, and no other state.
 */
package unnamed;

public enum Extremum {
    Min,
    Max
    ;

    private Extremum() {
    }
}
