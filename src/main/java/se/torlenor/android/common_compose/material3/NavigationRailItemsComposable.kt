/*
 * Emits three NavigationRailItem entries, the second one selected, each paired with a click object
 * whose invoke does nothing. Unlike the bar version, invoke takes no scope and calls
 * NavigationRailItem directly, so the items go into whatever layout encloses the call. Icons are
 * read from fields on `ComposableSingletons$ThemeReferenceKt`.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.NavigationRailItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object NavigationRailItemsComposable {
    /**
     * No-op handler for the first rail item, so a tap leaves selection and all state as they were.
     */
    object NavigationRailFirstItemAction : Function0<Unit> {
        override fun invoke() {}
    }

    object NavigationRailSecondItemAction : Function0<Unit> {
        override fun invoke() {}
    }

    object NavigationRailThirdItemAction : Function0<Unit> {
        override fun invoke() {}
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    operator fun invoke() {
        val composer = currentComposer
        val changed = 0
        // changed is 0, and 0 and 81 is 0, not 16, so the body always runs instead of skipping to
        // the group end.
        if (changed and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1740024944,
                    changed,
                    -1,
                    "se.torlenor.android.common_compose.material3.ComposableSingletons\$ThemeReferenceKt.lambda-49.<anonymous> (ThemeReference.kt:357)"
                )
            }
            // The call order sets the item order; only the middle item is selected, and with empty
            // handlers it stays that way.
            NavigationRailItem(
                selected = false,
                onClick = NavigationRailFirstItemAction,
                icon = `ComposableSingletons$ThemeReferenceKt`.navigationRailFirstIcon
            )
            NavigationRailItem(
                selected = true,
                onClick = NavigationRailSecondItemAction,
                icon = `ComposableSingletons$ThemeReferenceKt`.navigationRailSecondIcon
            )
            NavigationRailItem(
                selected = false,
                onClick = NavigationRailThirdItemAction,
                icon = `ComposableSingletons$ThemeReferenceKt`.navigationRailThirdIcon
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
