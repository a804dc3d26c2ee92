/*
 * A SharingStarted policy that emits a single START command and ignores the subscriber count, so
 * sharing begins at once and never stops.
 */
package unnamed
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.Flow

internal class EagerlySharingStarted : kotlinx.coroutines.flow.SharingStarted {
    override fun command(subscriptionCount: StateFlowOutput<Int>): Flow<SharingCommand> =
        kotlinx.coroutines.flow.flowOf(SharingCommand.START)
    override fun toString(): String = "SharingStarted.Eagerly"
}
