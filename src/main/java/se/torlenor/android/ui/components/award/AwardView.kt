/*
 * Renders awards as a full-width wrapping row of list items, each showing an award illustration, a
 * headline built from placement and category, and a subtitle built from the award's years.
 * AwardView wraps the row in NestApp and doubles as a themed preview fed two sample awards, while
 * SingleAwardView lays out a single award.
 */
package se.torlenor.android.ui.components.award

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter

import se.torlenor.android.domain.dtos.Award
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.TranslationProvider
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.R.drawable as IllustrationDrawables
import unnamed.ListOfAwardsProvider
import unnamed.NestApp
import unnamed.R.string as Strings

@ThemesPreview
@Composable
fun AwardView(@PreviewParameter(ListOfAwardsProvider::class, limit = 2) awards: List<Award>) {
    NestApp {
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(NestTheme.size.large),
            verticalArrangement = Arrangement.Top,
        ) {
            awards.forEach { award ->
                SingleAwardView(award)
            }
        }
    }
}

@Composable
fun SingleAwardView(award: Award) {
    // Joins the years with ", " to fill the subtitle's format argument, so years 2021 and 2023
    // give "2021, 2023", and an empty list gives an empty string.
    val category = award.years.joinToString(", ") { "$it" }
    // The "placement - category" text goes to TranslationProvider, and the headline it passes back
    // becomes the item title.
    TranslationProvider(
        string = "${award.placement} - ${award.category}",
    ) { headline ->
        NestListItem(
            artwork = Artwork.Image(painterResource(IllustrationDrawables.il_award)),
            title = headline,
            subtitle = stringResource(Strings.broker_award, category),
            testTag = "award_view",
        )
    }
}
