/*
 * Shows a bottom sheet dialog whose window takes its width from the bottom_sheet_width dimension
 * and fills the parent's height.
 */
package se.torlenor.android.common.ui.customviews

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import se.torlenor.android.common.ui.R

class CustomBottomSheetDialog(context: Context) :
    BottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val width =
            context.resources.getDimensionPixelSize(R.dimen.bottom_sheet_width)
        // A width of zero or less falls back to MATCH_PARENT, so a 0 dimension means full width.
        // The layout is set after super.onCreate, once the window is set up.
        window?.setLayout(
            if (width <= 0) ViewGroup.LayoutParams.MATCH_PARENT else width,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
