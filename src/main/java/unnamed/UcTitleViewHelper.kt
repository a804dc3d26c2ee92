/*
 * Adds a styled title text view to a root layout when a title is given. It applies the theme's
 * title style, then any custom alignment, font, colour and size. The view spans the full width,
 * gets margins from dimension resources and is marked for accessibility before it is appended at
 * the end of the layout.
 */
package unnamed

import android.os.Build
import android.util.TypedValue
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.theme.e
import android.view.View.TextAlignment

fun addTitleView(rootLayout: LinearLayoutCompat, theme: e, title: FirstLayerTitle?) {
    if (title == null) return

    val titleView = UCTextView(rootLayout.context)
    titleView.text = title.text
    titleView.styleTitle(theme)
    // These overrides run after styleTitle, so each custom value that is set wins over the theme.
    title.customAlignment?.let { alignment ->
        titleView.gravity = TextAlignment.mapTextAlignmentToGravity(alignment)
    }
    title.customFont?.let {
        titleView.typeface = it
    }
    title.customTextColor?.let {
        titleView.setTextColor(it)
    }
    title.customTextSizeInSp?.let {
        // The size is given in scaled sp, so it follows the user's font scale setting.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat())
    }

    val params = LinearLayoutCompat.LayoutParams(
        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
    )
    // The same inner padding is used for the start and end margins; the top margin stays zero.
    val innerPadding = rootLayout.resources.getDimensionPixelOffset(UcDimens.ucFirstLayerInnerPadding)
    params.marginStart = innerPadding
    params.topMargin = 0
    params.marginEnd = innerPadding
    params.bottomMargin = rootLayout.resources.getDimensionPixelOffset(UcDimens.ucFirstLayerTitleBottomMargin)
    // isAccessibilityHeading exists only from API 28, so older versions just mark the view as
    // important for accessibility.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        titleView.isAccessibilityHeading = true
    } else {
        titleView.importantForAccessibility = ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    rootLayout.addView(titleView, params)
}
