package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.usercentrics.sdk.ui.components.UCTextView

object LinkLayoutHelper {

    /**
     * Creates a layout parameter for the link views.
     */
    fun createLinkLayoutParams(horizontalSpacing: Int): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Only the end margin is set, so the gap falls after each link, never before it.
            marginStart = 0
            marginEnd = horizontalSpacing
        }
    }

    /**
     * Creates a horizontal row container.
     */
    fun createRowLayout(context: Context): LinearLayout {
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Wraps the provided link views into multiple rows based on available space.
     */
    fun createWrappedLinks(
        context: Context,
        links: List<View>,
        horizontalSpacing: Int,
    ): ViewGroup {
        // One Paint is reused for every text link; its textSize is reset before each measurement.
        val paint = Paint()
        // The row limit is the full display width in pixels.
        val maxWidth = Resources.getSystem().displayMetrics.widthPixels
        // Each link counts twice the spacing; for example, spacing 8 and text 100px wide gives
        // 116.
        val additionalSpace = 2 * horizontalSpacing
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        var currentRow = createRowLayout(context)
        var currentRowWidth = 0f

        links.forEach { link ->
            val linkWidth = when (link) {
                is UCTextView -> {
                    // Text is measured with the view's pixel text size, which needs no layout
                    // pass.
                    paint.textSize = link.textSize
                    link.text.toString().let { text ->
                        paint.measureText(text) + additionalSpace
                    }
                }
                else -> link.measuredWidth + additionalSpace.toFloat() // Add margin
            }
            // If the current row can't fit the next link, add the current row to the container
            if (currentRowWidth + linkWidth > maxWidth) {
                // A row is closed before the link that would overflow it, so that link opens the
                // next row.
                container.addView(currentRow)
                currentRow = createRowLayout(context) // Create a new row
                currentRowWidth = 0f
            }
            // Add the link to the current row
            currentRow.addView(link, createLinkLayoutParams(horizontalSpacing))
            // The running width includes the added spacing, matching the overflow check above.
            currentRowWidth += linkWidth
        }

        // Add the last row to the container if it has views
        if (currentRow.childCount > 0) {
            container.addView(currentRow)
        }
        return container
    }
}
