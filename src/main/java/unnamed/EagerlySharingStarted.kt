package unnamed

internal class EagerlySharingStarted : kotlinx.coroutines.flow.f {
    /**
     * Subscription count is ignored; the command does not depend on subscribers.
     */
    override fun command(subscriptionCount: StateFlowOutput<Int>): Flow<SharingCommand> =
        kotlinx.coroutines.flow.a.P(SharingCommand.START)
    override fun toString(): String = "SharingStarted.Eagerly"
}
