/*
 * Defines a context menu entry backed by one Android `TextClassification`, with an index and a
 * drawable icon. `toString` prints all four values, including the key.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent

internal class TextContextMenuTextClassificationItem(
    key: Any,
    val textClassification: TextClassification,
    val index: Int,
    val icon: Drawable,
) : TextContextMenuComponent(key) {
    override fun toString(): String =
        "TextContextMenuTextClassificationItem(key=$key, textClassification=$textClassification, index=$index, icon=$icon)"
}
