/*
 * Suspend function object that, when launched in a coroutine, shows a snackbar with the common
 * error message string, ignoring the scope it receives.
 */
package se.torlenor.android.resultlist

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import se.torlenor.android.R.string as FilterStringResources
class ErrorSnackbarCoroutine(private val snackbarHostState: SnackbarHostState, private val context: Context) :
        suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        context.getString(FilterStringResources.error_common_message).let { snackbarHostState.showSnackbar(it) }
    }
}
