// Stand-in for kotlinx.coroutines.flow.FlowCollector under a second flattened name: the same emit.
package unnamed;

public interface FlowCollector2 extends FlowCollector {
}
