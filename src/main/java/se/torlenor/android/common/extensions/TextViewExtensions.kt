/*
 * Styles and resets TextViews used as listing labels and builds text with a clickable substring.
 * decorateLabel applies the base label look first, then per-identifier icons and overrides.
 * recycle undoes a decorated label so the view can show another one. removeDrawables is the step
 * that clears icons for recycle.
 */
package se.torlenor.android.common.extensions

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import se.torlenor.android.R
import se.torlenor.android.common.ui.extensions.hide
import se.torlenor.android.core.network.dtos.Label
import se.torlenor.android.core.network.dtos.LabelIdentifier

fun TextView.clearText() {
    text = ""
}

fun TextView.decorateLabel(label: Label) {
    resources
    // The base visibility, background and text appearance are set on every call. A reused view may
    // still carry a previous label's top-listing or live-stream styling, and this clears it before
    // any branch overrides it.
    visibility = View.VISIBLE
    background = ContextCompat.getDrawable(
        context,
        R.drawable.state_label_background
    )

    setTextAppearance(R.style.TextAppearance_StateLabel_Title)

    // Reset text
    text = label.text

    // Each branch only adds a start icon and, in three cases, a different appearance and
    // background. Unlisted identifiers fall to else, which clears the relative drawables and keeps
    // the base style.
    when (label.identifier) {
        LabelIdentifier.TOPLISTING -> {
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.raketen,
                0,
                0,
                0
            )
            // The text appearance is applied after the icon and after the base appearance set
            // above, so this one wins.
            setTextAppearance(R.style.TextAppearance_StateLabel_TopListing_Title)
            background = ContextCompat.getDrawable(
                context,
                R.drawable.top_listing_label_background
            )
        }
        LabelIdentifier.HIGHLIGHTED_SHOWING -> {
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.showings_label,
                0,
                0,
                0
            )
        }
        LabelIdentifier.ONGOING_BIDDING -> {
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_bidding_ongoing,
                0,
                0,
                0
            )
        }
        LabelIdentifier.ONGOING_VERIFIED_BIDDING -> {
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_verified_bidding,
                0,
                0,
                0
            )
        }
        LabelIdentifier.UPCOMING_LIVE_STREAM_SHOWING -> {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_play_circle_filled_g2,
                0,
                0,
                0
            )
        }
        LabelIdentifier.CURRENT_LIVE_STREAM_SHOWING -> {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_play_circle_filled_white,
                0,
                0,
                0
            )
            setTextAppearance(R.style.TextAppearance_StateLabel_LiveStream_Title)
            background = ContextCompat.getDrawable(
                context,
                R.drawable.live_stream_label_background
            )
        }

        else -> {
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            text = label.text
        }
    }
}

/**
 * Hides the view and strips its icons. The label text appearance is restored only when isLabel is
 * true, so plain TextViews keep their own style.
 */
fun TextView.recycle(isLabel: Boolean = true) {
    hide()
    removeDrawables()
    if (isLabel) {
        setTextAppearance(R.style.TextAppearance_StateLabel_Title)
    }
}

fun TextView.removeDrawables() {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

fun TextView.setLinkableText(
    text: String,
    linkSubstring: String,
    onLinkClick: View.OnClickListener
) {
    val spannable = SpannableString(text)

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onLinkClick.onClick(widget)
        }
    }

    // linkSubstring must occur in text, or indexOf gives -1 and setSpan is given a negative start.
    // Only the first occurrence is made clickable. Example: text "Read the terms" with "terms"
    // spans 9 to 14.
    val startIndex = text.indexOf(linkSubstring)
    spannable.setSpan(
        clickableSpan,
        startIndex,
        startIndex + linkSubstring.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )

    this.text = spannable
    // Without LinkMovementMethod, touches are not routed to the ClickableSpan, and the link would
    // never call onLinkClick.
    movementMethod = LinkMovementMethod.getInstance()
}
