/*
 * Data binding adapters that apply XML attribute values to a TextView or a MaterialButton:
 * compound drawables, link spans, HTML text with highlight tags, hiding when the last line is
 * ellipsized, touches on the right-hand drawable and a summary of a listing search. Each adapter
 * acts only on the view it is given, and none of them shares state with another. clickableLink
 * rewrites whatever text the view holds when it runs, so text set after it does not get the
 * replaced spans.
 */
package se.torlenor.android.common.bindingadapters

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import se.torlenor.android.R
import se.torlenor.android.common.extensions.dtos.filtersToString
import se.torlenor.android.common.ui.customviews.URLSpanNoUnderline
import se.torlenor.android.common.ui.font.FontType
import se.torlenor.android.common.utils.HighlightTagHandler
import se.torlenor.android.core.network.dtos.ListingSearch

/**
 * Copies the current text, swaps every URLSpan for a URLSpanNoUnderline with the same URL and
 * range, and writes the copy back.
 */
private fun removeUnderlineFromLinks(view: TextView) {
    val text = view.text
    val spannable: Spannable = SpannableString(text)
    // getSpans returns an array made before the loop, so removing and adding spans inside the loop
    // does not affect which spans are visited.
    val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
    for (span in spans) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        spannable.removeSpan(span)
        val span2: URLSpan = URLSpanNoUnderline(span.url)
        spannable.setSpan(span2, start, end, 0)
    }
    view.text = spannable
}

@BindingAdapter("endDrawable")
fun setDrawableEnd(view: TextView, drawable: Drawable?) {
    // compoundDrawables is ordered left, top, right, bottom. Only the right slot is replaced here,
    // and a null drawable clears it.
    val drawables = view.compoundDrawables
    view.setCompoundDrawablesWithIntrinsicBounds(
        drawables[0],
        drawables[1],
        drawable,
        drawables[3]
    )
}

@BindingAdapter("drawableStart")
fun setDrawableStart(view: TextView, drawable: Drawable?) {
    // Same pattern as above, but only the left slot is replaced.
    val drawables = view.compoundDrawables
    view.setCompoundDrawablesWithIntrinsicBounds(
        drawable,
        drawables[1],
        drawables[2],
        drawables[3]
    )
}

@BindingAdapter("clickableLink")
fun setClickableLink(view: TextView, clickable: Boolean) {
    // False changes nothing, so a movement method set earlier stays in place.
    if (clickable) {
        removeUnderlineFromLinks(view)
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}

@BindingAdapter("icon")
fun setIcon(button: MaterialButton, @DrawableRes drawableId: Int?) {
    // A null id gives a null drawable, which clears the icon.
    val drawable = drawableId?.let { AppCompatResources.getDrawable(button.context, it) }
    button.icon = drawable
}

@BindingAdapter("highlightedText")
fun setHighlightedText(view: TextView, text: CharSequence) {
    // Empty text is skipped, so the view keeps its previous text instead of being cleared.
    if (text.isNotEmpty()) {
        val textString = text.toString()
        // No image getter is passed. Tags that Html does not handle go to HighlightTagHandler with
        // the semibold font type.
        view.text =
            Html.fromHtml(
                textString,
                null,
                HighlightTagHandler(view.context, FontType.SEMIBOLD)
            )
    }
}

@BindingAdapter("hideWhenEllipsized")
fun setVisibilityEllipsize(view: TextView, hide: Boolean) {
    val textView = view
    val viewTreeObserver = view.viewTreeObserver
    // Line and ellipsis counts are only known after layout. Each run of this adapter registers a
    // new listener.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            try {
                // Runs only on the first layout. The view's current observer is used, since the
                // captured one may no longer be alive after attach.
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            } catch (e: IllegalStateException) {
                // Do nothing
            }

            // Only the last line is checked. For example, with three lines and an ellipsis count
            // above zero on line index 2, the view becomes INVISIBLE but keeps its space. Nothing
            // here makes it visible again.
            if (hide) {
                textView.layout?.let { layout ->
                    if (layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0) {
                        textView.visibility = View.INVISIBLE
                    }
                }
            }
        }
    })
}

@SuppressLint("ClickableViewAccessibility")
@BindingAdapter("endDrawableClicked")
fun setEndDrawableClicked(
    view: TextView,
    onDrawableEndClicked: (() -> Unit)
) {
    // Replaces any touch listener already set on the view.
    view.setOnTouchListener { clickedView, event ->
        fun handleDrawableEndTouch(): Boolean {
            return when {
                (clickedView is TextView && (event.x >= (clickedView.width - clickedView.totalPaddingRight))) -> {
                    val action = event.action
                    if (action == MotionEvent.ACTION_UP) {
                        onDrawableEndClicked()
                    }
                    // Every event in the zone is consumed, and only ACTION_UP fires the callback.
                    // Touches left of the zone return false, so the TextView handles them as
                    // usual.
                    true
                }
                else -> false
            }
        }
        handleDrawableEndTouch()
    }
}

@BindingAdapter("listingSearchFormToString")
fun TextView.listingSearchFormToString(listingSearch: ListingSearch?) {
    // A null search gives an empty list.
    val listingTypes = listingSearch?.filtersToString(context.resources) ?: emptyList()

    // An empty list becomes the single localized all-types string. If resources are null, the list
    // stays empty.
    val definedListingTypes = listingTypes.ifEmpty {
        context.resources?.getString(R.string.search_all_types)?.let {
            listOf(it)
        } ?: listingTypes
    }

    // joinToString separates items with ", ". For example, ["Villa", "Flat"] becomes "villa,
    // flat".
    text = definedListingTypes.joinToString().trim().lowercase()
}
