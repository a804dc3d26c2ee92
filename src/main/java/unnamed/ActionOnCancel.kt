package unnamed

/**
 * Runs [action] the first time [cancel] is called; later calls do nothing.
 */
class ActionOnCancel(private val action: () -> Unit) : Cancellable {

    private val cancelled: AtomicBool = atomicBool(false)

    override fun cancel() {
        // getAndSet lets exactly one caller run the action, even when cancel is called
        // concurrently.
        if (!cancelled.getAndSet(true)) {
            action()
        }
    }
}
