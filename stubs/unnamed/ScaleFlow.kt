// Part of the Compose stand-in: the signals that the animator duration scale setting changed, and a loop over them.
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator

typealias AnimationDependency = Channel<Unit>

class ScaleFlow(signals: AnimationDependency) : ChannelIterator<Unit> by signals.iterator()
