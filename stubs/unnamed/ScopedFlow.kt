// Stand-in for kotlinx.coroutines' ChannelFlowTransformLatest: the flow whose transform runs again for every
// upstream value, the previous run cancelled first.
package unnamed

class ScopedFlow(val transform: suspend (ValueCollector, Any?) -> Unit)
