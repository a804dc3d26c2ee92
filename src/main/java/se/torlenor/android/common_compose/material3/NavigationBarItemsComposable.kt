/*
 * Places three NavigationBarItem entries into a RowScope the caller passes in. Only the second is
 * marked selected, and each has its own click object that does nothing. invoke asks the composer
 * whether the scope differs from the last one it saw, stores the answer in a dirty mask, then
 * emits the items between optional trace events. Icons are read from fields on
 * `ComposableSingletons$ThemeReferenceKt`.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object NavigationBarItemsComposable {
    /**
     * Click handler for the first item; its invoke is empty, so tapping the item changes no state.
     */
    object NavigationBarFirstItemAction : Function0<Unit> {
        override fun invoke() {}
    }

    object NavigationBarSecondItemAction : Function0<Unit> {
        override fun invoke() {}
    }

    object NavigationBarThirdItemAction : Function0<Unit> {
        override fun invoke() {}
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    operator fun invoke(navigationBar: RowScope) {
        val composer = currentComposer
        val changed = 0
        var dirty = changed
        // Records whether the bar scope changed when the caller left it undecided
        if (dirty and 14 == 0) {
            // dirty goes from 0 to 4 when the composer reports navigationBar as changed, and to 2
            // otherwise.
            dirty = dirty or if (composer.changed(navigationBar)) 4 else 2
        }
        // Worked through: 4 and 91 is 0 and 2 and 91 is 2, neither equals 18, so the items are
        // emitted on every call whatever the scope check found.
        if (dirty and 91 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    802072100,
                    dirty,
                    -1,
                    "se.torlenor.android.common_compose.material3.ComposableSingletons\$ThemeReferenceKt.lambda-45.<anonymous> (ThemeReference.kt:342)"
                )
            }
            // Calling the items on navigationBar puts them in that row; the order of these three
            // calls sets their order there.
            navigationBar.NavigationBarItem(
                selected = false,
                onClick = NavigationBarFirstItemAction,
                icon = `ComposableSingletons$ThemeReferenceKt`.navigationBarFirstIcon
            )
            // Selection is fixed: this item is true and the other two false, and since every
            // handler is empty a tap never moves it.
            navigationBar.NavigationBarItem(
                selected = true,
                onClick = NavigationBarSecondItemAction,
                icon = `ComposableSingletons$ThemeReferenceKt`.navigationBarSecondIcon
            )
            navigationBar.NavigationBarItem(
                selected = false,
                onClick = NavigationBarThirdItemAction,
                icon = `ComposableSingletons$ThemeReferenceKt`.navigationBarThirdIcon
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
