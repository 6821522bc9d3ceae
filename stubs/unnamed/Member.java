// Stand-in for a constraint-layout member: something that can tell whether it belongs to its own group.
package unnamed;

public interface Member {
    boolean isMember();
}
