/*
 * One-shot layout callback passing the laid-out description's line count and line height to
 * PropertyDescriptionView to decide on collapsing.
 */
package se.torlenor.android.listingdetails.sections.description

import android.view.ViewTreeObserver

internal class LineCountLayoutListener(
    private val view: PropertyDescriptionView
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Unregistering first makes it run once.
        view.binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        view.updateCollapsedHeight(
            view.binding.projectDescription.lineCount,
            view.binding.projectDescription.lineHeight
        )
    }
}
