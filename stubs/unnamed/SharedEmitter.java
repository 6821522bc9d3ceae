// Stand-in for kotlinx's MutableSharedFlow as a collector: emit hands a value to the flow.
package unnamed;

public interface SharedEmitter extends FlowCollector {
}
