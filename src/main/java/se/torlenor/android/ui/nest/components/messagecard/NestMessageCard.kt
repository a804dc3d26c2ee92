/*
 * Builds the card as one row: a weighted text column that takes the width left over, then the
 * illustration and the close icon at the end. The variant only picks the row's background colour;
 * the layout is the same for every variant. Each optional part appears only when its argument is
 * given.
 */
package se.torlenor.android.ui.nest.components.messagecard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.NestIcon

/**
 * A card with a title and a message, an optional illustration, an optional action button and an
 * optional close icon; the variant picks the card's background.
 */
@Composable
fun NestMessageCard(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    illustration: Painter? = null,
    onDismissButtonTapped: (() -> Unit)? = null,
    alertButtonTitle: String? = null,
    onAlertButtonTapped: (() -> Unit)? = null,
    variant: MessageCardVariant = MessageCardVariant.Default,
) {
    // As an expression over every variant, this when stops compiling if a variant is added to
    // MessageCardVariant without a colour here.
    val background = when (variant) {
        MessageCardVariant.Default -> NestTheme.colors.background.colorBackgroundContainerForeground
        MessageCardVariant.Tinted -> NestTheme.colors.background.colorBackgroundContainerHighlighted
        MessageCardVariant.Info -> NestTheme.colors.background.colorBackgroundInfoWeak
    }
    // clip comes before background so the colour is cut to the large rounded shape, and padding
    // comes last so it sits inside the coloured area.
    Row(
        modifier = modifier
            .clip(NestTheme.shape.rounded.large)
            .background(background)
            .padding(NestTheme.size.medium),
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) measures the illustration and icon first at their own size, then gives this
        // column the rest, so long text wraps instead of pushing them out of the card.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = NestTheme.typography.titleSmall, color = NestTheme.colors.text.primary)
            Text(text = message, style = NestTheme.typography.bodyMedium, color = NestTheme.colors.text.secondary)
            // The button needs both a title and a handler; with only one of them, no button is
            // shown.
            if (alertButtonTitle != null && onAlertButtonTapped != null) {
                NestPlainButton(onClick = onAlertButtonTapped, text = alertButtonTitle)
            }
        }
        // No size modifier is set, so the illustration is drawn at the painter's intrinsic size.
        illustration?.let { Image(painter = it, contentDescription = null) }
        // clickable sits on the icon itself, so the tap area for closing is only as large as the
        // icon.
        onDismissButtonTapped?.let { onDismiss ->
            NestIcon(type = IconType.Xmark, modifier = Modifier.clickable(onClick = onDismiss))
        }
    }
}
