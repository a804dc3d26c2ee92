/*
 * Renders a section of upcoming showings as a titled subheading above a horizontal pager of
 * showing cards. The list is cut to at most five items, and the pager's page count follows that
 * cut list. A "show all" action appears in the subheading only when the reported total exceeds
 * five, and it forwards to the caller's callback. Each card forwards its own showing to the click
 * callback, and two previews cover the cases with and without the action.
 */
package se.torlenor.android.explore.ui.sections.showings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.explore.data.UpcomingShowing
import se.torlenor.android.explore.ui.showings.UpcomingShowingCard
import se.torlenor.android.ui.components.pager.PeekingHorizontalPager
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingItemAction
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import se.torlenor.android.R.string as StringResources
import unnamed.UpcomingShowings

/**
 * One cap serves both as the number of cards shown and as the total above which the show-all
 * action appears, so changing it moves both together.
 */
private const val MAX_UPCOMING_SHOWINGS = 5

@Composable
fun UpcomingShowingsSection(showings: UpcomingShowings, onShowingClick: (UpcomingShowing) -> Unit, onSeeAllClick: () -> Unit, modifier: Modifier = Modifier) {
    // The slice is remembered and keyed on the source list, so it is recomputed only when that
    // list changes; take returns the whole list when it is shorter, and an empty list gives zero
    // pages.
    val visibleShowings = remember(showings.showings) { showings.showings.take(MAX_UPCOMING_SHOWINGS) }
    // pageCount is a lambda that the pager state calls, so it reports the size of the
    // already-capped list rather than the total.
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { visibleShowings.size },
    )
    Column(modifier = modifier) {
        NestSubheading(
            modifier = Modifier.padding(horizontal = NestTheme.size.horizontalMargin),
            title = stringResource(StringResources.upcoming_showings_title),
            prominence = NestSectionSubheadingProminence.Medium,
            action = if (showings.total > MAX_UPCOMING_SHOWINGS) {
                NestSectionHeadingItemAction.smallButton(
                    onClick = onSeeAllClick,
                    label = stringResource(StringResources.common_show_all),
                )
            } else {
                null
            },
            values = PaddingValues(0.dp),
        )
        // The pager supplies each card's width through itemWidth, and the card applies it so that
        // it fills one pager slot.
        PeekingHorizontalPager(
            visibleItems = 1,
            state = pagerState,
            list = visibleShowings,
        ) { itemWidth, showing, _ ->
            UpcomingShowingCard(
                showing = showing,
                onClick = { onShowingClick(showing) },
                modifier = Modifier.width(itemWidth),
            )
        }
    }
}

@ThemesPreview
@Composable
fun UpcomingShowingsSectionPreview() {
    NestApp {
        UpcomingShowingsSection(
            showings = UpcomingShowings(
                showings = listOf(
                    UpcomingShowing(
                        "1",
                        "Gasverksvägen 6F",
                        Image.sample,
                        "showing-1",
                        1683453600.0,
                        1683460800.0,
                        false,
                        null,
                    ),
                    UpcomingShowing(
                        "2",
                        "Storgatan 12",
                        null,
                        "showing-2",
                        1683453600.0,
                        null,
                        true,
                        null,
                    ),
                ),
                total = 2,
            ),
            onShowingClick = { },
            onSeeAllClick = { },
        )
    }
}

@ThemesPreview
@Composable
fun UpcomingShowingsSectionSeeAllPreview() {
    NestApp {
        UpcomingShowingsSection(
            showings = UpcomingShowings(
                showings = List(6) { index ->
                    UpcomingShowing(
                        index.toString(),
                        "Gasverksvägen ${index + 1}",
                        Image.sample,
                        "showing-$index",
                        1683453600.0,
                        1683460800.0,
                        false,
                        null,
                    )
                },
                total = 6,
            ),
            onShowingClick = { },
            onSeeAllClick = { },
        )
    }
}
