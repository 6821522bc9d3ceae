// Stand-in for kotlinx.coroutines.flow.FlowCollector<Any?> as the state-flow code types it: a real collector.
package unnamed

interface ValueCollector : kotlinx.coroutines.flow.FlowCollector<Any?>
