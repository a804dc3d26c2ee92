/*
 * Keeps two composable lambdas in shared fields so each is built only once, under a fixed key.
 * footerInfo centers a caption-styled info string about sold properties inside a full-width box
 * padded by the theme's medium size. footerContent just calls SaleSearchResultFooter.
 */
package se.torlenor.android.resultlist.ui.soldfooter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.ui.nest.theme.NestTheme

object ComposableSingletonsSaleSearchResultFooterKt {
    /**
     * Compose calls this as (Composer, changed flags). The text color comes from NestTheme's
     * onSurfaceVariant, so it follows the active theme.
     */
    @JvmField
    var footerInfo: Function2<Composer, Int, Unit> = composableLambdaInstance(-1365269638, false, @Composable {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(NestTheme.size.medium),
            contentAlignment = Alignment.Center
        ) {
            Text(
                stringResource(FilterStringResources.sold_property_search_bottom_info),
                color = NestTheme.colors.text.onSurfaceVariant,
                style = NestTheme.typography.caption
            )
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * This lambda is reachable only through the field, because unlike footerInfo it has no getter.
     */
    @JvmField
    var footerContent: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1886057082,
        false,
        @Composable { SaleSearchResultFooter() }
    ) as Function2<Composer, Int, Unit>

    fun getFooterInfo(): Function2<Composer, Int, Unit> = footerInfo
}
