/*
 * Keeps one composable lambda, created once, that shows a localized info paragraph as
 * secondary-colored body text.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * The lambda accepts PaddingValues to fit a slot that supplies them. It ignores them and pads with
 * NestTheme.size.contentPadding instead.
 */
internal object PriceOnRequestBottomSheetSingletons {
    // Info text shown in the price-on-request bottom sheet
    val infoBody: @Composable (PaddingValues) -> Unit = { _ ->
        Text(
            text = stringResource(StringResourceIds5.listing_detail_price_on_request_info_body),
            modifier = Modifier.padding(NestTheme.size.contentPadding),
            color = NestTheme.colors.text.secondary,
            style = NestTheme.typography.body,
        )
    }
}
