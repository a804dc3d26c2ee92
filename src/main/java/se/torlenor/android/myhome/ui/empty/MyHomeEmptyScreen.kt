/*
 * Builds the empty state of the home screen: a scrollable, centered column with an image, a title,
 * body text, a full-width register button, an accent prompt and a secondary sellers-page button.
 * It holds no state. Its two callbacks are passed straight to the buttons' onClick. The preview
 * renders it inside NestApp with zero padding and no-op callbacks.
 */
package se.torlenor.android.myhome.ui.empty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.torlenor.android.R.string as StringRes
import se.torlenor.android.myhome.ui.empty.sections.MyHomeEmptyStateImage
import se.torlenor.android.ui.components.ComponentSpacers
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * Only the top and bottom of values are used, so any start or end inset the caller passes is
 * ignored.
 */
@Composable
fun MyHomeEmptyScreen(
    values: PaddingValues,
    onSellersInfoClick: () -> Unit,
    onRegisterHomeCLick: () -> Unit,
) {
    // Padding comes after verticalScroll, so the top and bottom insets sit inside the scrolled
    // content and scroll away with it rather than staying fixed.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(
                top = values.calculateTopPadding(),
                bottom = values.calculateBottomPadding(),
            ),
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MyHomeEmptyStateImage()
        // Padding is applied before widthIn, so the content itself is capped at the tablet max
        // width and the large horizontal padding is added outside it.
        Column(
            modifier = Modifier
                .padding(horizontal = NestTheme.size.large)
                .widthIn(min = 0.dp, max = TorlenorSize.tablet_common_property_item_large_max_width),
            verticalArrangement = Arrangement.spacedBy(NestTheme.size.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Together with spacedBy, each section spacer adds a medium gap, giving extra space at
            // both ends of the inner column.
            ComponentSpacers.SectionSpacer()
            Text(
                text = stringResource(StringRes.my_home_empty_title),
                color = NestTheme.colors.text.primary,
                style = NestTheme.typography.title,
            )

            // This vertical padding adds to the medium spacedBy gaps, so the body sits further
            // from the title and the button.
            Text(
                text = stringResource(StringRes.my_home_empty_body),
                color = NestTheme.colors.text.secondary,
                modifier = Modifier
                    .padding(vertical = NestTheme.size.small),
                style = NestTheme.typography.body,
            )

            NestButton(
                label = stringResource(StringRes.my_home_register_home),
                onClick = onRegisterHomeCLick,
                modifier = Modifier.fillMaxWidth(),
            )
            // Because this text fills the full width and sets no textAlign, it lines up at the
            // start edge, while the wrap-content title and body are centered.
            Text(
                text = stringResource(StringRes.my_home_open_sellers_page_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = NestTheme.size.large,
                        bottom = NestTheme.size.medium,
                    ),
                color = NestTheme.colors.text.accent,
                style = NestTheme.typography.body,
            )

            // With no fillMaxWidth, this button wraps its label and is centered by the column.
            NestButton(
                label = stringResource(StringRes.my_home_open_sellers_page),
                onClick = onSellersInfoClick,
                variant = ButtonVariant.Secondary,
            )

            ComponentSpacers.SectionSpacer()
        }
    }
}

@ThemesPreview
@Composable
fun MyHomeEmptyScreenPreview() {
    NestApp {
        MyHomeEmptyScreen(
            values = PaddingValues(),
            onSellersInfoClick = {},
            onRegisterHomeCLick = {},
        )
    }
}
