/*
 * Holds a composable lambda run with a ColumnScope that builds one DropdownMenuItem from three
 * top-level vals. The menu item takes ThemeReferenceContent40 for its text,
 * ThemeReferenceContent41 for its icon and ThemeReferenceContent42Action for clicks. Because these
 * are vals, every composition hands the item the same lambda instances.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Content of the DropdownMenu: a single item with text and a leading icon
internal val ThemeReferenceContent42: @Composable (ColumnScope) -> Unit = @Composable {
        dropdownMenuScope: ColumnScope ->
    val composer = currentComposer
    val changed = 0
    // Unlike the parameterless lambdas, which compare the 0xb-masked flags with 2, this one masks
    // with 0x51 and compares with 0x10. The item is rebuilt unless they match while the composer
    // is skipping.
    if (changed and 0x51 != 0x10 || !composer.skipping) {
        if (isTraceInProgress()) {
            traceEventStart(571717374,
                changed, -1,
                "se.torlenor.android.common_compose.material3.ComposableSingletons\$ThemeReferenceKt.lambda-41.<anonymous> (ThemeReference.kt:326)"
            )
        }
        // A click invokes ThemeReferenceContent42Action, whose body is empty, so choosing the item
        // changes no state.
        DropdownMenuItem(
            text = ThemeReferenceContent40,
            onClick = ThemeReferenceContent42Action,
            leadingIcon = ThemeReferenceContent41,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}
