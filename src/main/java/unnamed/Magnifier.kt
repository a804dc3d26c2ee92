package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

/**
 * Callers move it with update and hide it with dismiss; size is given in whole units as an
 * IntSize.
 */
internal interface Magnifier {

    /**
     * Size of the magnifier.
     */
    val size: IntSize

    /**
     * Moves the magnifier.
     *
     * @param sourceCenter the position where the center of the source content should be located.
     * @param magnifierCenter the position where the center of the magnifier should be located.
     * @param zoom the scale factor to be applied to the source content.
     */
    fun update(sourceCenter: Offset, magnifierCenter: Offset, zoom: Float)

    /**
     * Dismisses the magnifier.
     */
    fun dismiss()

    /**
     * Updates the content shown in the magnifier.
     */
    fun updateContent()
}
