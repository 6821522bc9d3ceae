// Stand-in for the modifier element type gesture sessions are created as.
package unnamed;

public interface SessionElement {
}
