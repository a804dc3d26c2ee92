/*
 * Holds three composable lambdas that draw the selling-price overview parts with fixed sample
 * values: a single OverviewBox, a column with two sections and an OverviewBoxLayout, and a rounded
 * tablet section. Each background depends on the system theme. PaletteColorResources and
 * ColorResources are aliases of the same R.color class, so every dark-theme branch reads the same
 * backgroundPrimary id. Each field has a getter that returns it.
 */
package se.torlenor.android.resultlist.ui.soldoverview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import se.torlenor.android.R.color as PaletteColorResources
import se.torlenor.android.R.color as ColorResources
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.SellingPriceOverview
import se.torlenor.android.domain.dtos.SellingPriceOverviewResult
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.components.ComponentSpacers

object ComposableSingletonsSellingPriceOverviewViewKt {
    @JvmField
    var overviewBoxContent: Function2<Composer, Int, Unit> = composableLambdaInstance(1628726753, false, @Composable {
        OverviewBox(
            Modifier,
            "Slutpris (median)",
            "2 900 000 kr",
            NestTheme.icons.price,
            125.dp
        )
    }) as Function2<Composer, Int, Unit>

    @JvmField
    var overviewSectionsContent: Function2<Composer, Int, Unit> = composableLambdaInstance(-1452826948, false, @Composable {
        Column(Modifier.fillMaxWidth()) {
            val modifier = Modifier.fillMaxWidth()
            // Dark theme takes the color resource, light theme the Nest palette
            val backgroundPrimary =
                if (isSystemInDarkTheme()) colorResource(ColorResources.backgroundPrimary) else NestTheme.colors.background.primary
            val modifierAwaitFrames = modifier.background(backgroundPrimary)
            // This result carries a full SellingPriceOverview, unlike result2 below.
            val result = SellingPriceOverviewResult(
                "36 månader",
                SellingPriceOverview(
                    "300 kr",
                    HousingFormGroup.HOUSES,
                    "100 kr",
                    "30 kr - 100 kr",
                    "10 days"
                )
            )
            // The trailing lambda is empty, so any event it reports is ignored here.
            SellingPriceOverviewSection(modifierAwaitFrames, result) {}
            ComponentSpacers.SectionDivider()
            val modifier1 = Modifier.fillMaxWidth()
            // Same choice as above. PaletteColorResources is the same R.color alias, so the dark
            // color matches the first section.
            val backgroundPrimary1 =
                if (isSystemInDarkTheme()) colorResource(PaletteColorResources.backgroundPrimary) else NestTheme.colors.background.primary
            val modifierAwaitFrames1 = modifier1.background(backgroundPrimary1)
            // The overview is null here, so this second section gets only the period text and no
            // price data.
            val result2 = SellingPriceOverviewResult("36 månader", null)
            SellingPriceOverviewSection(modifierAwaitFrames1, result2) {}
            ComponentSpacers.SectionDivider()
            // weight(1.0f) comes from the Column scope and gives this layout the height left after
            // the sections and dividers.
            OverviewBoxLayout(
                Modifier
                    .fillMaxWidth()
                    .weight(1.0f),
                SellingPriceOverview(
                    "300 kr",
                    HousingFormGroup.HOUSES,
                    "100 kr",
                    "30 kr - 100 kr",
                    "10 days"
                ),
                250.dp
            )
        }
    }) as Function2<Composer, Int, Unit>

    @JvmField
    var tabletSectionContent: Function2<Composer, Int, Unit> = composableLambdaInstance(1193502150, false, @Composable {
        val priceOverview = SellingPriceOverview(
            "300 kr",
            HousingFormGroup.HOUSES,
            "100 kr",
            "30 kr - 100 kr",
            "10 days"
        )
        val priceOverviewResult =
            SellingPriceOverviewResult("36 månader", priceOverview)
        // clip comes before background, so the theme-dependent fill is drawn inside the 8.dp
        // rounded corners. The empty trailing lambda ignores its callback.
        SellingPriceOverviewTabletSection(
            Modifier
                .clip(RoundedCornerShape(8.dp))
                .fillMaxWidth()
                .background(if (isSystemInDarkTheme()) colorResource(PaletteColorResources.backgroundPrimary) else NestTheme.colors.background.primary),
            priceOverviewResult
        ) {}
    }) as Function2<Composer, Int, Unit>

    fun getOverviewBoxContent(): Function2<Composer, Int, Unit> = overviewBoxContent

    fun getOverviewSectionsContent(): Function2<Composer, Int, Unit> = overviewSectionsContent

    fun getTabletSectionContent(): Function2<Composer, Int, Unit> = tabletSectionContent
}
