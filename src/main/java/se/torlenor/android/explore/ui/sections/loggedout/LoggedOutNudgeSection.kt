/*
 * Draws a card asking a signed-out user to log in. It stacks an illustration, a centred title and
 * body text, and a full-width primary button that calls onClick. Sizes, colours, shapes and
 * typography all come from NestTheme. The caller's modifier is applied before the card's own clip,
 * border and background, so outer layout set by the caller wraps the whole card. A themed preview
 * renders it inside NestApp with a no-op click.
 */
package se.torlenor.android.explore.ui.sections.loggedout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import se.torlenor.android.explore.ui.sections.loggedout.component.NudgeLoginIllustration
import se.torlenor.android.ui.nest.components.button.ButtonSize
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.R
import androidx.compose.ui.draw.clip

@Composable
fun LoggedOutNudgeSection(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The same shape is passed to clip and border, and the clip also bounds the background, so all
    // three share the same rounded corners.
    val shape = NestTheme.shape.rounded.large
    // Padding comes after the background, so it insets content inside the card. It sets only top
    // and bottom, and each child applies its own horizontal inset.
    Column(
        modifier = modifier
            .clip(shape)
            .border(NestTheme.size.borderWidth, NestTheme.colors.border.card, shape)
            .background(NestTheme.colors.background.card)
            .padding(top = NestTheme.size.cardPadding, bottom = NestTheme.size.cardContentPadding),
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        NudgeLoginIllustration()
        // The inner column spaces the two texts with textSpacing, kept separate from the
        // itemSpacing between illustration, texts and button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = NestTheme.size.cardContentPadding),
            verticalArrangement = Arrangement.spacedBy(NestTheme.size.textSpacing)
        ) {
            Text(
                text = stringResource(R.string.logged_out_nudge_title),
                modifier = Modifier.fillMaxWidth(),
                color = NestTheme.colors.text.title,
                textAlign = TextAlign.Center,
                style = NestTheme.typography.title
            )
            Text(
                text = stringResource(R.string.logged_out_nudge_body),
                modifier = Modifier.fillMaxWidth(),
                color = NestTheme.colors.text.body,
                textAlign = TextAlign.Center,
                style = NestTheme.typography.body
            )
        }
        // The button is inset with horizontalPadding rather than the cardContentPadding used for
        // the text column.
        NestButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = NestTheme.size.horizontalPadding),
            label = stringResource(R.string.logged_out_nudge_cta),
            variant = ButtonVariant.Primary,
            size = ButtonSize.Regular,
            onClick = onClick
        )
    }
}

/**
 * The preview passes an empty lambda, so tapping the button does nothing here.
 */
@ThemesPreview
@Composable
fun LoggedOutNudgeSectionPreview() {
    NestApp {
        LoggedOutNudgeSection(onClick = {})
    }
}
