/*
 * Suspend function object that sets a shared Compose boolean state to false when run, so
 * composables reading it recompose.
 */
package se.torlenor.android.myhome

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class HideFlagCoroutine(
    @JvmField
    val flag: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flag.value = false
    }
}
