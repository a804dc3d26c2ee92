package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.SelectClause0
import kotlinx.coroutines.selects.SelectClause0Impl
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance

/**
 * A select clause that waits for a specific timeout.
 */
internal class TimeoutSelectClause(private val timeoutMillis: Long) {

    /**
     * Creates the select clause.
     */
    @Suppress("UNCHECKED_CAST")
    fun createClause(): SelectClause0 = SelectClause0Impl(
        this,
        // The clause object passed back to register is always this instance
        TimeoutSelectClause::register as (Any, SelectInstance<*>, Any?) -> Unit
    )

    private fun SelectInstance<*>.selectTimedOut() {
        // trySelect does nothing if another clause has already won the select.
        trySelect(this@TimeoutSelectClause, Unit)
    }

    private fun register(select: SelectInstance<*>, param: Any?) {
        // A zero or negative timeout selects at once during registration, and no timer is
        // scheduled.
        if (timeoutMillis <= 0) {
            select.selectInRegistrationPhase(Unit)
            return
        }
        val action = Runnable { select.selectTimedOut() }
        // Assumes the select is a SelectImplementation so its context is reachable.
        val context = (select as SelectImplementation<*>).context
        // The timer is disposed when the select completes, including when another clause wins.
        select.disposeOnCompletion(context.delay.invokeOnTimeout(timeoutMillis, action, context))
    }
}
