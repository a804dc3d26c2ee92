/*
 * Builds the message area of a consent layer inside a LinearLayoutCompat. addLinkMessages first
 * adds an HTML message view, then adds a clickable footer below it if a subtitle exists. Tapping
 * the footer calls dismiss() on the view model, removes the footer, and rebinds the message text
 * and style from viewModel.layout. applyMessageStyle is shared by the first bind and the rebind,
 * so both apply the same optional overrides.
 */
package unnamed

import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.theme.e
import android.view.View.TextAlignment

internal fun LinearLayoutCompat.addLinkMessages(
    theme: e,
    viewModel: UsercentricsLayerState,
) {
    // The message view is created and added first so the footer is placed below it, and the
    // footer's click handler needs this reference to rebind it.
    createHtmlMessageView(theme, viewModel)
        .let { htmlMessageView ->
            addFooterMessage(theme, viewModel, htmlMessageView)
        }
}

private fun LinearLayoutCompat.createHtmlMessageView(
    theme: e,
    viewModel: UsercentricsLayerState,
): UCTextView = UCTextView(context)
    .apply {
        setHtmlText(viewModel.layout.text, viewModel.layout.links, viewModel::onHtmlLinkClick)
        styleBody(theme)
        // LinkMovementMethod makes the link spans in the HTML text respond to taps.
        movementMethod = LinkMovementMethod.getInstance()
        // Layout overrides are applied after styleBody, so any non-null override replaces the
        // theme value.
        applyMessageStyle(viewModel, this)
    }
    .also {
        val params = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            val margin = resources.getDimensionPixelOffset(UcResourceIds.ucFirstLayerInnerPadding)
            marginStart = margin
            marginEnd = margin
        }

        addView(it, params)
    }

private fun LinearLayoutCompat.addFooterMessage(
    theme: e,
    viewModel: UsercentricsLayerState,
    messageView: UCTextView,
) {
    // With no subtitle, no footer is added and the message view keeps its first binding.
    val subtitle = viewModel.subtitle ?: return

    val params = LinearLayoutCompat.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    ).also { params ->
        val margin = resources.getDimensionPixelOffset(UcResourceIds.ucFirstLayerInnerPadding)
        params.marginStart = margin
        params.marginEnd = margin
    }

    UCTextView(context).also { view ->
        addView(view, params)

        view.text = subtitle
        view.styleSmall(theme = theme, clickable = true, underline = true)
        ViewTouchUtils.configureAsLink(view)

        // Each tap runs replaceMessageView; because the footer removes itself, this can happen at
        // most once.
        view.setOnClickListener {
            replaceMessageView(viewModel, view, messageView, it)
        }
    }
}

private fun LinearLayoutCompat.replaceMessageView(
    viewModel: UsercentricsLayerState,
    footerMessage: UCTextView,
    messageView: UCTextView,
    anchor: View,
) {
    // The rebind below reads viewModel.layout only after dismiss() has run.
    viewModel.dismiss()
    removeView(footerMessage)
    bindHtmlMessage(viewModel, messageView)
}

private fun bindHtmlMessage(
    viewModel: UsercentricsLayerState,
    messageView: UCTextView,
) {
    messageView.setHtmlText(viewModel.layout.text, viewModel.layout.links, viewModel::onHtmlLinkClick)
    applyMessageStyle(viewModel, messageView)
}

/**
 * Each property is set only when non-null; a null keeps what the theme set. For example, a
 * textSize of 14 becomes 14sp.
 */
private fun applyMessageStyle(
    viewModel: UsercentricsLayerState,
    messageView: UCTextView,
) {
    viewModel.layout.textAlignment?.let {
        messageView.gravity = TextAlignment.toGravity(it)
    }
    viewModel.layout.typeface?.let { messageView.typeface = it }
    viewModel.layout.textSize?.let { messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
    // Colors go through toInt(): a Long such as 0xFF000000 keeps its low 32 bits, -16777216, which
    // is the ARGB int Android expects.
    viewModel.layout.textColor?.let { messageView.setTextColor(it.toInt()) }
    viewModel.layout.linkTextColor?.let { messageView.setLinkTextColor(it.toInt()) }
}
