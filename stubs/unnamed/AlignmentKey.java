// Stand-in for Compose's AlignmentLine: a named line (such as a text baseline) a layout can report a position for.
package unnamed;

public class AlignmentKey {
}
