/*
 * Runs the delegate Action only when constructed with enabled true; otherwise run does nothing.
 */
package unnamed

internal class ToggledRunnable(
    val delegate: Action,
    private val enabled: Boolean,
) : Action {
    override fun run() {
        if (enabled) delegate.run()
    }
}
