/*
 * Keeps two cached composable lambdas in one object. The first renders the broker statistics info
 * body with three subtitle phrases set in bold. The second only shows BrokerProfileScreenShowcase.
 */
package se.torlenor.android.broker.profile.ui.brokerprofile

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.boldSubstrings

import unnamed.StringResources3

object ComposableSingletonsBrokerProfileContentKt {
    /**
     * The caller's padding is applied first and the theme's content padding after it, so the two
     * insets add together around the text. The three subtitle strings are looked up separately and
     * handed to boldSubstrings as the phrases to embolden inside the full body string.
     */
    @Suppress("SpellCheckingInspection", "ObjectPropertyName")
    internal val `lambda$-1916176978`: @Composable (PaddingValues) -> Unit = { padding: PaddingValues ->
        val fullText: String =
            stringResource(StringResources3.broker_statistics_info_sheet_broker_body)
        val soldPropertiesText: String =
            stringResource(StringResources3.broker_statistics_sales_subtitle)
        val massOfferPriceText: String =
            stringResource(StringResources3.broker_statistics_median_price_subtitle)
        val timeToSellText: String =
            stringResource(StringResources3.broker_statistics_median_time_subtitle)
        Text(
            modifier = Modifier.padding(padding)
                .padding(all = NestTheme.size.contentPadding),
            text = boldSubstrings(
                wholeText = fullText,
                substringsToBeBold = listOf(soldPropertiesText, massOfferPriceText, timeToSellText).toTypedArray()
            ),
            style = NestTheme.typography.body,
            color = NestTheme.colors.text.primary
        )
    }

    /**
     * Takes no parameters and only delegates, so any change to the showcase happens in
     * BrokerProfileScreenShowcase itself.
     */
    @Suppress("SpellCheckingInspection", "ObjectPropertyName")
    internal val `lambda$474097423`: @Composable () -> Unit = {
        BrokerProfileScreenShowcase()
    }
}
