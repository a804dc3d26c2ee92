package se.torlenor.android.myhome.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/** Reset the notification sheet state to false */
class ResetNotificationSheet(
    private val openNotificationSheet: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Only ever writes false; the write notifies readers of this state.
        openNotificationSheet.value = false
    }
}
