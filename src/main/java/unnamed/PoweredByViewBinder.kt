/*
 * Adds a centered text view showing the view model's description to the end of a
 * LinearLayoutCompat, but only when the description is non-null and not blank. Otherwise the
 * layout is left untouched. The view spans the layout's full width. It gets equal start and end
 * margins from the first-layer inner padding dimension, no top margin, and a bottom margin from
 * the powered-by vertical margin dimension.
 */
package unnamed

import android.view.Gravity
import androidx.appcompat.widget.LinearLayoutCompat
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.theme.e

object PoweredByViewBinder {
    fun LinearLayoutCompat.bindPoweredBy(
        theme: e,
        viewModel: LayerViewModel
    ) {
        viewModel.description
            ?.takeIf(String::isNotBlank)
            ?.let { description ->
                UCTextView(context).apply {
                    text = description
                    gravity = Gravity.CENTER
                    styleTiny(theme)
                }
            }
            ?.also { poweredByView ->
                val layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                ).apply {
                    val horizontalPadding =
                        resources.getDimensionPixelOffset(Dimens.ucFirstLayerInnerPadding)
                    marginStart = horizontalPadding
                    topMargin = 0
                    marginEnd = horizontalPadding
                    bottomMargin =
                        resources.getDimensionPixelOffset(Dimens.ucFirstLayerPoweredByVerticalMargin)
                }
                addView(poweredByView, layoutParams)
            }
    }
}
