/*
 * Declares one hook that receives a block taking a Composer and an Int.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposeCompilerApi

@ComposeCompilerApi
interface ComposeScopeUpdater {
    fun updateScope(block: (Composer, Int) -> Unit)
}
