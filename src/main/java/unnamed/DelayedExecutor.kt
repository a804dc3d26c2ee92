package unnamed

/**
 * Class used to execute logic after a delay.
 */
object DelayedExecutor : DelayedExecutor2 {

    /**
     * Returns the scheduler's token; pass it to removeDelayedExecution to cancel.
     */
    override fun executeDelayed(delayMillis: Long, block: () -> Unit): Any =
        MainThreadScheduler.postDelayed(delayMillis, block)

    override fun removeDelayedExecution(token: Any) =
        MainThreadScheduler.cancelDelayed(token)
}
