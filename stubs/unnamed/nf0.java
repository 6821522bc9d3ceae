// Stand-in for kotlinx's Incomplete: a job state that is not final yet; b() is isActive, d() the list of handlers (null when the state is a single handler).
package unnamed;

public interface nf0 {
    boolean b();

    k21 d();
}
