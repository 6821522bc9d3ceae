/*
 * Holds the three input modes; ProgressChangeLambda sets PERCENT and PAGE.
 */
package unnamed;

/** How the position screen takes its target: dragging the ruler, typing a percent or typing a page. */
public enum ProgressInputMode {
    RULER,
    PERCENT,
    PAGE
}
