/*
 * Holds a select clause's object, registration function and optional cancellation factory as
 * given, and result processing always uses SelectUtils' default.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class SelectClauseImpl(
    override val clauseObject: Any,
    override val regFunc: (Any, SelectInstance<*>, Any?) -> Unit,
    override val onCancellationConstructor: ((SelectInstance<*>, Any?, Any?) -> (Throwable, Any?, CoroutineContext) -> Unit)? = null
) : SelectClause {
    override val processResultFunc: (Any?, Any?, Any?) -> Any? = SelectUtils.defaultProcessResultFunction()
}
