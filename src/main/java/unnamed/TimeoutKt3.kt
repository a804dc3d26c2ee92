/*
 * Adds withTimeout to t: a t.b is rebuilt from b(), and a t.a gets the timeout in milliseconds
 * appended to b().
 */
package unnamed

import io.mockk.u.t

infix fun t.withTimeout(timeoutInMillis: Long): t = applyTimeout(timeoutInMillis)

fun t.applyTimeout(timeoutInMillis: Long): t = when (this) {
    is t.b -> t.b(this.b())
    is t.a -> t.a(this.b() + " (timeout = $timeoutInMillis ms)")
    else -> throw NoWhenBranchMatchedException()
}
