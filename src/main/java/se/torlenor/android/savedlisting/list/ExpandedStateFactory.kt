/*
 * Factory function object; each call returns a new, independent MutableState that starts at false.
 */
package se.torlenor.android.savedlisting.list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ExpandedStateFactory : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
