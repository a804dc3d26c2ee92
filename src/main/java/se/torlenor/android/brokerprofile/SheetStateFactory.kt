/*
 * Produces a fresh sheet-visibility state on each call, starting as false (hidden).
 */
package se.torlenor.android.brokerprofile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.functions.Function0

object SheetStateFactory : Function0<MutableState<Boolean>> {
    override fun invoke() = mutableStateOf(false)
}
