// Stand-in for the channel iterator Compose UI's animator-scale flow loops over: one tick for each
// signal the channel receives, until the channel is closed.
package unnamed

import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel

class Ticker(signals: ReceiveChannel<Unit>) : ChannelIterator<Unit> by signals.iterator()
