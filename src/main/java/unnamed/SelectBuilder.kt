/*
 * Registers select clauses: each invoke overload pairs a clause, with or without a parameter or
 * result, with a suspend block that produces R.
 */
package unnamed

import kotlin.ReplaceWith

sealed interface SelectBuilder<in R> {
  operator fun <Q> invoke(thisInvoke: SelectClauseWithResult<Q>, block: suspend (Q) -> R)

  operator fun <P, Q> invoke(thisInvoke: SelectClauseWithParam<P, Q>, param: P, block: suspend (Q) -> R)

  /**
   * Handles a parameterized clause given without an argument by forwarding null as the parameter.
   */
  operator fun <P, Q> invoke(thisInvoke: SelectClauseWithParam<P, Q>, block: suspend (Q) -> R) = invoke(thisInvoke, null as P, block)

  @Suppress("DEPRECATION_ERROR")
  @Deprecated(level = DeprecationLevel.ERROR, message = "Replaced with the same extension function",
    replaceWith = ReplaceWith("onTimeout(timeMillis, block)", "kotlinx.coroutines.selects.onTimeout"))
  /**
   * Calling this is a compile error; the replacement is the onTimeout extension, and this member
   * only forwards to selectOnTimeout.
   */
  fun onTimeout(timeMillis: Long, block: suspend () -> R) =
    this.selectOnTimeout(timeMillis, block)

  operator fun invoke(thisInvoke: SelectClauseNoResult, block: suspend () -> R)
}
