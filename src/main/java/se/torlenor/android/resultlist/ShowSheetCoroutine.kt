/*
 * Suspend function object that shows the given sheet state when launched, ignoring the scope.
 */
package se.torlenor.android.resultlist

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class ShowSheetCoroutine(private val state: SheetState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        state.show()
    }
}
