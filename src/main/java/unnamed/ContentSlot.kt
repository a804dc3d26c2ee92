/*
 * Interface requiring implementers to supply a vertical alignment named content.
 */
package unnamed

internal interface ContentSlot {

	val content: androidx.compose.ui.Alignment.Vertical
}
