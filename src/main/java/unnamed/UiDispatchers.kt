/*
 * Exposes the Compose main-thread UI dispatcher as a coroutine context.
 */
package unnamed

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.CoroutineContext

internal object UiDispatchers {
    val uiDispatcher: CoroutineContext = AndroidUiDispatcher.Main
}
