/*
 * Renders one saved search as a clickable rounded card: a title row with the search name and an
 * optional new-items badge, a stats row with a capped listing count and the notification state,
 * then either up to three thumbnails or a blank area of the same height. Every value comes
 * straight from the SavedSearchDto passed in. The only remembered state is the trimmed image list,
 * which is keyed on the search's images. The two previews show the card with notifications off and
 * on.
 */
package se.torlenor.android.explore.ui.sections.savedsearches.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.explore.R
import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.nest.components.badge.BadgeVariant
import se.torlenor.android.ui.nest.components.badge.NestBadge
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.ListingSearch
import unnamed.NestApp
import unnamed.NestIcon
import unnamed.PriceFormats
import unnamed.SavedSearchDto

/**
 * Shared by the thumbnails and the placeholder spacer, so a card is the same height whether or not
 * it has images.
 */
private const val IMAGE_HEIGHT_DP = 70

/**
 * Images beyond this many are dropped from the card, not laid out.
 */
private const val MAX_CARD_IMAGES = 3

/**
 * Upper bound for the listing count shown in the stats row; it is also the quantity given to
 * plural selection.
 */
private const val MAX_LISTINGS_DISPLAY = 999

/** Whether any channel (push, e-mail or live) notifies the user of this search. */
private val SavedSearchDto.hasNotifications: Boolean get() = pushEnabled || emailEnabled || liveEnabled

@Composable
fun SavedSearchCard(
    savedSearch: SavedSearchDto,
    onClick: (() -> Unit),
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: clip comes first so the border, background and click ripple
    // follow the rounded shape. Clickable comes before padding, so the padded edge of the card is
    // also clickable.
    Column(
            modifier = modifier.fillMaxWidth().clip(
                    shape = NestTheme.shape.rounded.large,
            ).border(
                    width = 1.dp,
                    color = NestTheme.colors.border.primary,
                    shape = NestTheme.shape.rounded.large,
            ).background(
                    color = NestTheme.colors.background.primary,
            ).clickable(
                    onClick = onClick,
            ).padding(
                    all = NestTheme.size.cardSpacing,
            ),
            verticalArrangement = Arrangement.spacedBy(
                    space = NestTheme.size.cardSpacing,
            ),
    ) {
        Column(
                verticalArrangement = Arrangement.spacedBy(
                        space = NestTheme.size.sectionSpacing,
                ),
        ) {
            Row(
                    horizontalArrangement = Arrangement.spacedBy(
                            space = NestTheme.size.itemSpacing,
                    ),
                    verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f gives the name all the width the badge leaves free, so a long name is
                // cut to one ellipsized line instead of pushing the badge off the row.
                Text(
                        text = savedSearch.name,
                        modifier = Modifier.weight(
                                weight = 1f,
                        ),
                        style = NestTheme.typography.title,
                        color = NestTheme.colors.text.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                )
                when {
                    // The badge is shown only for a positive count; zero or a negative count shows
                    // nothing.
                    savedSearch.notificationCount > 0 -> {
                        // The count is passed through PriceFormats.formatInt before it is inserted
                        // into the string resource.
                        val notificationString: String = stringResource(
                                R.string.saved_searches_new_items,
                                PriceFormats.formatInt(savedSearch.notificationCount),
                        )
                        NestBadge(
                                variant = BadgeVariant.Notification(
                                        label = notificationString,
                                ),
                        )
                    }
                }
            }
            Row(
                    horizontalArrangement = Arrangement.spacedBy(
                            space = NestTheme.size.itemSpacing,
                    ),
                    verticalAlignment = Alignment.CenterVertically,
            ) {
                // Capping the quantity keeps plural selection within the displayed range; for
                // example, hitCount 1500 gives quantity 999 with the text "999+", while 121 gives
                // quantity 121 with the text "121".
                val listingCountText: Int = Math.min(
                        savedSearch.hitCount,
                        MAX_LISTINGS_DISPLAY,
                )
                // Counts at or above the cap are shown as "999+"
                val listingCountDisplay: String = when {
                    savedSearch.hitCount >= MAX_LISTINGS_DISPLAY -> "999+"
                    else -> savedSearch.hitCount.toString()
                }
                // The plural form is chosen from the capped integer, and the already formatted
                // string fills the placeholder. This lets "999+" appear while the grammar still
                // follows a real number.
                Text(
                        text = pluralStringResource(
                                R.plurals.explore_saved_searches_listing_count,
                                listingCountText,
                                listingCountDisplay,
                        ),
                        style = NestTheme.typography.caption,
                        color = NestTheme.colors.text.secondary,
                )
                Row(
                        horizontalArrangement = Arrangement.spacedBy(
                                space = NestTheme.size.sectionSpacing,
                        ),
                        verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A filled bell means at least one of push, e-mail or live is on. With all
                    // three off, the outline bell is shown.
                    NestIcon(
                            type = when {
                                savedSearch.hasNotifications -> IconType.BellFilled
                                else -> IconType.Bell
                            },
                            size = IconSize.Small,
                            color = NestTheme.colors.icon.primary,
                    )
                    // The same hasNotifications check as the icon is used here, so the label and
                    // the bell always agree.
                    val notificationState: String = when {
                        savedSearch.hasNotifications -> stringResource(R.string.notifications_enabled)
                        else -> stringResource(R.string.notifications_disabled)
                    }
                    Text(
                            text = notificationState,
                            style = NestTheme.typography.caption,
                            color = NestTheme.colors.text.secondary,
                    )
                }
            }
        }
        when {
            // Any non-empty list shows thumbnails; an empty list falls through to the spacer
            // branch below.
            savedSearch.images.isNotEmpty() -> {
                // Keyed on the images list, so the trimmed list is rebuilt only when that list
                // changes, not on every recomposition.
                val images: List<Image> = remember(
                        savedSearch.images,
                ) {
                    // With five images the first three are kept; with two, both are kept.
                    savedSearch.images.take(MAX_CARD_IMAGES)
                }
                Row(
                        horizontalArrangement = Arrangement.spacedBy(
                                space = NestTheme.size.itemSpacing,
                        ),
                ) {
                    // Each thumbnail has weight 1f, so they split the row width equally; with two
                    // images, each one takes half the row.
                    images.forEach { image: Image ->
                        ScalingImage(
                                image = image,
                                modifier = Modifier.weight(
                                        weight = 1f,
                                ).height(
                                        height = IMAGE_HEIGHT_DP.dp,
                                ).clip(
                                        shape = NestTheme.shape.rounded.medium,
                                ),
                        )
                    }
                }
            }
            else -> {
                // Takes up the same height as the thumbnail row, so cards without images line up
                // with those that have them.
                Spacer(
                        modifier = Modifier.height(
                                height = IMAGE_HEIGHT_DP.dp,
                        ),
                )
            }
        }
    }
}

/**
 * With all channels off and notificationCount 0, this preview shows the outline bell, the disabled
 * text and no badge; hitCount 92 is shown as is.
 */
@ThemesPreview
@Composable
fun SavedSearchCardNoNotificationsPreview() {
    NestApp {
        SavedSearchCard(
                savedSearch = SavedSearchDto(
                        id = "2",
                        name = "Lägenheter, Midsommarkransen",
                        hitCount = 92,
                        listingSearch = ListingSearch(),
                        emailEnabled = false,
                        pushEnabled = false,
                        liveEnabled = false,
                        notificationCount = 0,
                        images = persistentListOf(
                                Image.sample,
                                Image.sample,
                                Image.sample,
                        ),
                ),
                onClick = {},
        )
    }
}

/**
 * Push alone is enough to show the filled bell and enabled text; notificationCount 2 adds the
 * new-items badge, and hitCount 121 stays below the 999 cap.
 */
@ThemesPreview
@Composable
fun SavedSearchCardWithNotificationsPreview() {
    NestApp {
        SavedSearchCard(
                savedSearch = SavedSearchDto(
                        id = "1",
                        name = "Radhus, Nacka kommun",
                        hitCount = 121,
                        listingSearch = ListingSearch(),
                        emailEnabled = false,
                        pushEnabled = true,
                        liveEnabled = false,
                        notificationCount = 2,
                        images = persistentListOf(
                                Image.sample,
                                Image.sample,
                                Image.sample,
                        ),
                ),
                onClick = {},
        )
    }
}
