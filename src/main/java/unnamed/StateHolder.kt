/*
 * Exposes a ViewState subtype for Compose to read, plus a cleanup call; T is covariant, so it can
 * only be produced.
 */
package unnamed

import androidx.compose.runtime.Stable

@Stable
interface StateHolder<out T: ViewState> {

    val state: T

    fun cleanup()
}
