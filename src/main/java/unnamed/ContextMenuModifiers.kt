/*
 * Adds a text context menu to a modifier chain by appending a TextContextMenuElement that holds
 * the builder, which receives the target Context.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.ui.Modifier

fun Modifier.textContextMenu(
    builder: (TextContextMenuBuilderScope.(targetContext: Context) -> Unit)
): Modifier = then(TextContextMenuElement(builder))
