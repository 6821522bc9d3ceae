// Stand-in for kotlinx's StateFlow as the state-flow implementation declares it: the current value.
package unnamed;

public interface MutableValueFlow {
    Object getValue();
}
