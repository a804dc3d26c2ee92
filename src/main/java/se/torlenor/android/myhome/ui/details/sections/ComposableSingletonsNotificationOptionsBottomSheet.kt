/*
 * Renders NotificationOptionsBottomSheetContent with a fixed channel map that has PUSH on and
 * EMAIL off. The change callback discards both of its arguments, so the read-only map passed in is
 * never updated.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.runtime.Composable

import se.torlenor.android.corehome.domain.dto.MyHomeNotificationType

internal object `ComposableSingletons$NotificationOptionsBottomSheetKt` {

    internal val `lambda$1492804395`: @Composable () -> Unit = {
        NotificationOptionsBottomSheetContent(
            channelSelections = mapOf(
                MyHomeNotificationType.PUSH to true,
                MyHomeNotificationType.EMAIL to false,
            ),
            onStateChanged = { _, _ ->
            },
        )
    }
}
