/*
 * Builds the clickable result cards for broker search: a plain and a richer strong card for a
 * single agent, the same pair for an agency, a shared thumbnail row and previews. Every card uses
 * the same shell: a bordered card capped at 800 dp wide whose whole surface calls onClick, then a
 * header of name, image and sales lines, a divider and a footer. The strong variants lay out their
 * header with ConstraintLayout and add ThumbnailCarousel below it, while the plain ones use nested
 * Rows and Columns. Each sales line passes a string resource label and a number converted with
 * toString to spannableStringForBrokerSearchCards. No card holds state, so everything is
 * recomposed from the parameters.
 */
package se.torlenor.android.broker.search.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.ui.components.broker.CardWithoutTonalElevation
import se.torlenor.android.ui.nest.components.avatar.AvatarSize
import se.torlenor.android.ui.nest.components.avatar.NestAvatar
import se.torlenor.android.ui.nest.components.avatargroup.NestAvatarGroup
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fallbackAvatarImageLoading
import se.torlenor.android.ui.utils.fallbackAvatarImagePainter
import se.torlenor.android.ui.utils.fallbackBrokerImagePainter
import se.torlenor.android.ui.utils.fallbackImagePainter
import se.torlenor.android.ui.utils.isLargeScreen
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.R

/**
 * Draws the rich agent card. A ConstraintLayout header holds the name, two sales lines and the
 * avatar. Below it come the agent's thumbnail row, a divider and a footer that splits the width
 * 70/30 between the agency name plus the agency total and the agency logo. A null name or
 * agencyName shows as empty text rather than hiding the line. Counts are converted with toString
 * before formatting, so 0 is passed as "0".
 */
@Composable
internal fun AgentStrongCard(
    name: String?,
    agencyName: String?,
    soldInArea: Int,
    soldTotal: Int,
    avatarUrl: String?,
    agencyLogoUrl: String?,
    agencySoldTotal: Int,
    maxAvatars: Int,
    agentUrls: List<String>?,
    onClick: () -> Unit
) {
    // Arguments go positionally to CardWithoutTonalElevation as modifier, shape, color and border,
    // so any change must follow that function's parameter order. widthIn caps the card at 800 dp
    // on wide screens and lets it shrink to any width. clickable on the outer modifier makes the
    // whole card, footer included, one tap target.
    CardWithoutTonalElevation(
        Modifier
            .widthIn(min = 0.dp, max = 800.dp)
            .clickable { onClick() },
        NestTheme.shape.roundedCorners.large,
        NestTheme.colors.background.surface,
        BorderStroke(
            1.dp,
            NestTheme.colors.border.outline
        )
    ) {
        // No padding is set here because the header sets its own margins through cardPadding, and
        // the carousel and divider pad themselves. Adding padding here would double the insets.
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Header with the agent's name, avatar and sales figures
            ConstraintLayout {
                // There is one reference per header child. The constraints below link them into a
                // left column of name, sold-in-area and sold-total, with the avatar alone on the
                // right.
                val (nameText, avatar, soldInAreaText, soldTotalText) = createRefs()
                // spacing separates the stacked lines, and cardPadding is the inset from the card
                // edge. cardPadding is applied only to the name and the avatar, which anchor
                // everything else.
                val spacing = NestTheme.size.small
                val cardPadding = NestTheme.size.large

                Text(
                    text = name ?: "",
                    style = NestTheme.typography.titleSmall,
                    color = NestTheme.colors.text.primary,
                    modifier = Modifier
                        .constrainAs(nameText) {
                            // The name is pinned top-start with the card inset. Both sales lines
                            // align to its start, so changing this margin moves the whole left
                            // column.
                            top.linkTo(parent.top, margin = cardPadding)
                            start.linkTo(parent.start, margin = cardPadding)
                        }
                )

                Text(
                    text = spannableStringForBrokerSearchCards(stringResource(R.string.broker_search_sold_in_area), soldInArea.toString()),
                    style = NestTheme.typography.bodySmall,
                    color = NestTheme.colors.text.secondary,
                    modifier = Modifier
                        .constrainAs(soldInAreaText) {
                            // This line hangs from the name's bottom edge rather than from the
                            // parent. A name that wraps to two lines therefore pushes both sales
                            // lines down instead of overlapping them.
                            top.linkTo(nameText.bottom, margin = spacing)
                            start.linkTo(nameText.start)
                        }
                )

                Text(
                    text = spannableStringForBrokerSearchCards(stringResource(R.string.broker_search_sold_total), soldTotal.toString()),
                    style = NestTheme.typography.bodySmall,
                    color = NestTheme.colors.text.secondary,
                    modifier = Modifier
                        .constrainAs(soldTotalText) {
                            // Chained to the sold-in-area line rather than the name, which keeps
                            // the two numbers stacked in order.
                            top.linkTo(soldInAreaText.bottom, margin = spacing)
                            start.linkTo(nameText.start)
                        }
                )

                // The painter loads avatarUrl asynchronously. The loading image shows while
                // fetching, and the avatar fallback is used both when the request fails and when
                // avatarUrl is null.
                NestAvatar(
                    img = rememberAsyncImagePainter(
                        model = avatarUrl,
                        placeholder = fallbackAvatarImageLoading(),
                        error = fallbackAvatarImagePainter(),
                        fallback = fallbackAvatarImagePainter(),
                    ),
                    modifier = Modifier
                        .constrainAs(avatar) {
                            // Anchored to the top-end corner with the same inset as the name, so
                            // the tops of the avatar and the name line up.
                            top.linkTo(parent.top, margin = cardPadding)
                            end.linkTo(parent.end, margin = cardPadding)
                        },
                    size = AvatarSize.Medium
                )
            }

            // Receives the agent's URL list directly. A null list draws nothing, while an empty
            // list still draws an empty padded row.
            ThumbnailCarousel(
                thumbnailUrls = agentUrls
            )

            // The side padding matches cardPadding so the divider lines up with the header text.
            // The top padding separates it from the carousel or, when there are no thumbnails,
            // from the last sales line.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = NestTheme.size.large,
                        end = NestTheme.size.large,
                        top = NestTheme.size.medium
                    )
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = NestTheme.size.small)
            ) {
                // The weights 0.7 and 0.3 split the row's inner width. For example, with 300 dp of
                // inner width, this text column gets 210 dp and the logo column 90 dp.
                // fillMaxWidth followed by wrapContentWidth(Start) lets the column claim its whole
                // slot while placing its text at the slot's start.
                Column(
                    modifier = Modifier
                        .weight(0.7f)
                        .fillMaxWidth()
                        .padding(bottom = NestTheme.size.small)
                        .wrapContentWidth(Alignment.Start)
                ) {
                    Text(
                        text = agencyName ?: "",
                        modifier = Modifier
                            .padding(top = NestTheme.size.small, start = NestTheme.size.small)
                            .wrapContentWidth(),
                        style = NestTheme.typography.bodyMedium,
                        color = NestTheme.colors.text.secondary
                    )
                    // This is the agency-wide total, separate from the agent's own soldTotal in
                    // the header.
                    Text(
                        text = spannableStringForBrokerSearchCards(stringResource(R.string.broker_search_agency_sold_total), agencySoldTotal.toString()),
                        modifier = Modifier
                            .padding(top = NestTheme.size.small, start = NestTheme.size.small)
                            .wrapContentWidth(),
                        style = NestTheme.typography.bodySmall,
                        color = NestTheme.colors.text.secondary
                    )
                }

                // Mirrors the text column: wrapContentWidth(End) pushes the 60 dp logo card to the
                // right edge of its 30% slot. The extraLarge end padding keeps the logo away from
                // the card's edge.
                Column(
                    modifier = Modifier
                        .weight(0.3f)
                        .fillMaxWidth()
                        .padding(end = NestTheme.size.extraLarge)
                        .wrapContentWidth(Alignment.End)
                ) {
                    BrokerAgencyLogoCard(
                        logoUrl = agencyLogoUrl,
                        logoSize = 60.dp,
                    )
                }
            }
        }
    }
}

// Shows up to the first three thumbnails of the list
@Composable
fun ThumbnailCarousel(
    thumbnailUrls: List<String>?
) {
    // let skips the whole row when the list is null. There is no separate check that stops an
    // empty list from producing the row itself.
    thumbnailUrls?.let { imageUrls ->
        LazyRow(
            modifier = Modifier
                .wrapContentWidth()
                .padding(start = NestTheme.size.large),
            horizontalArrangement = Arrangement.spacedBy(NestTheme.size.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
           // Each of the three items has its own size check. A list of 1 yields one item, and a
           // list of 5 yields items 0 to 2 only, so URLs after index 2 are ignored.
           if (imageUrls.isNotEmpty()) {
                item {
                    // Error and placeholder both use the same generic fallback image. No width is
                    // set, so only the height is fixed at 80 dp.
                    AsyncImage(
                        model = imageUrls[0],
                        error = fallbackImagePainter(),
                        placeholder = fallbackImagePainter(),
                        contentDescription = stringResource(R.string.broker_search_active_sale_thumbnail),
                        modifier = Modifier
                            .clip(shape = NestTheme.shape.roundedCorners.small)
                            .height(80.dp),
                    )
                }
            }

            // The second item needs at least two URLs, and index 1 is read only inside this guard.
            if (imageUrls.size >= 2) {
                item {
                    AsyncImage(
                        model = imageUrls[1],
                        error = fallbackImagePainter(),
                        placeholder = fallbackImagePainter(),
                        contentDescription = stringResource(R.string.broker_search_active_sale_thumbnail),
                        modifier = Modifier
                            .clip(shape = NestTheme.shape.roundedCorners.small)
                            .height(80.dp),
                    )
                }
            }

            // The third item needs at least three URLs, and index 2 is read only inside this
            // guard.
            if (imageUrls.size >= 3) {
                item {
                    AsyncImage(
                        model = imageUrls[2],
                        error = fallbackImagePainter(),
                        placeholder = fallbackImagePainter(),
                        contentDescription = stringResource(R.string.broker_search_active_sale_thumbnail),
                        modifier = Modifier
                            .clip(shape = NestTheme.shape.roundedCorners.small)
                            .height(80.dp),
                    )
                }
            }
        }
    }
}

/**
 * The plain agent card has no thumbnails. It pads all its content once with the large size instead
 * of setting per-element margins, and its avatar grows to Large on large screens. Its parameter
 * order puts soldTotal before soldInArea, the reverse of AgentStrongCard, so positional calls must
 * not be copied between the two.
 */
@Composable
internal fun AgentCard(
    name: String?,
    agencyName: String?,
    soldTotal: Int,
    soldInArea: Int,
    avatarUrl: String?,
    agencyLogoUrl: String?,
    agencySoldTotal: Int,
    onClick: () -> Unit
) {
    CardWithoutTonalElevation(
        Modifier
            .widthIn(min = 0.dp, max = 800.dp)
            .clickable { onClick() },
        NestTheme.shape.roundedCorners.large,
        NestTheme.colors.background.surface,
        BorderStroke(
            1.dp,
            NestTheme.colors.border.outline
        )
    ) {
        // This single padding around all content replaces the per-child margins used by the strong
        // variant.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = NestTheme.size.large)
        ) {
            // The name takes its natural width first. weight(1f, fill = false) on the avatar then
            // gives it at most the width left over, without forcing it to fill that space.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = name ?: "",
                    modifier = Modifier
                        .wrapContentWidth(),
                    style = NestTheme.typography.titleSmall,
                    color = NestTheme.colors.text.primary
                )

                NestAvatar(
                    img = rememberAsyncImagePainter(
                        model = avatarUrl,
                        placeholder = fallbackAvatarImageLoading(),
                        error = fallbackAvatarImagePainter(),
                        fallback = fallbackAvatarImagePainter(),
                    ),
                    modifier = Modifier
                        .weight(weight = 1f, fill = false)
                        .wrapContentWidth(Alignment.End),
                    size = when (isLargeScreen()) {
                        true -> AvatarSize.Large
                        false -> AvatarSize.Medium
                    }
                )
            }

            // Stacked directly under the header row in the Column, with the small top padding as
            // the only gap.
            Text(
                text = spannableStringForBrokerSearchCards(stringResource(R.string.broker_search_sold_in_area), soldInArea.toString()),
                modifier = Modifier
                    .padding(top = NestTheme.size.small)
                    .wrapContentWidth(),
                style = NestTheme.typography.bodySmall,
                color = NestTheme.colors.text.secondary
            )

            Text(
                text = spannableStringForBrokerSearchCards(stringResource(R.string.broker_search_sold_total), soldTotal.toString()),
                modifier = Modifier
                    .padding(top = NestTheme.size.small, bottom = NestTheme.size.small)
                    .wrapContentWidth(),
                style = NestTheme.typography.bodySmall,
                color = NestTheme.colors.text.secondary
            )

            // The vertical extraLarge padding applies above and below the line, unlike the
            // top-only padding of the strong card's divider.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = NestTheme.size.extraLarge)
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Weights 7 and 3 give the same 70/30 split as 0.7 and 0.3 in AgentStrongCard,
                // because only their ratio matters.
                Column(
                    modifier = Modifier
                        .weight(7f)
                        .fillMaxWidth()
                        .wrapContentWidth(Alignment.Start)
                ) {
                    // The agency name uses the primary text colour here, whereas AgentStrongCard
                    // shows it in secondary.
                    Text(
                        text = agencyName ?: "",
                        modifier = Modifier
                            .padding(top = NestTheme.size.small)
                            .wrapContentWidth(),
                        style = NestTheme.typography.bodyMedium,
                        color = NestTheme.colors.text.primary
                    )

                    Text(
                        text = spannableStringForBrokerSearchCards(stringResource(R.string.broker_search_agency_sold_total), agencySoldTotal.toString()),
                        modifier = Modifier
                            .padding(top = NestTheme.size.small)
                            .wrapContentWidth(),
                        style = NestTheme.typography.bodySmall,
                        color = NestTheme.colors.text.secondary
                    )

                }
                Column(
                    modifier = Modifier
                        .weight(3f)
                        .fillMaxWidth()
                        .wrapContentWidth(Alignment.End)
                ) {
                    // Both agent cards call the logo card with the same 60 dp size.
                    BrokerAgencyLogoCard(
                        logoUrl = agencyLogoUrl,
                        logoSize = 60.dp
                    )
                }
            }
        }
    }
}

/**
 * The plain agency card shows the name and an optional round logo in one row, then the two sales
 * lines. An agent count section follows only when numberOfAgents is non-zero. Without a logoUrl
 * the logo is left out, and the name keeps its 70% width.
 */
@Composable
internal fun AgencyCard(
    name: String?,
    logoUrl: String?,
    soldInArea: Int,
    soldTotal: Int,
    numberOfAgents: Int,
    onClick: () -> Unit
) {
    CardWithoutTonalElevation(
        Modifier
            .widthIn(min = 0.dp, max = 800.dp)
            .clickable { onClick() },
        NestTheme.shape.roundedCorners.large,
        NestTheme.colors.background.surface,
        BorderStroke(
            1.dp,
            NestTheme.colors.border.outline
        )
    ) {
        // Only horizontal padding is set here. The vertical gaps come from the header row's top
        // padding and from the bottom padding of whichever text ends the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = NestTheme.size.large)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = NestTheme.size.large, bottom = NestTheme.size.small),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // fillMaxWidth(0.7f) takes 70% of the row width whatever the text length, leaving
                // the rest for the logo. For example, on a 300 dp row the name gets 210 dp, and
                // longer names wrap within it.
                Text(
                    text = name ?: "",
                    modifier = Modifier
                        .fillMaxWidth(0.7f),
                    style = NestTheme.typography.titleSmall,
                    color = NestTheme.colors.text.primary,
                )

                // BrokerAgencyLogoRoundCard is composed only when logoUrl is not null.
                logoUrl?.let {
                    // The logo is 80 dp when isLargeScreen returns true and 48 dp otherwise.
                    // weight with fill = false lets it use at most the width the name leaves over.
                    BrokerAgencyLogoRoundCard(
                        logoUrl = it,
                        modifier = Modifier
                            .weight(weight = 1f, fill = false)
                            .wrapContentWidth(Alignment.End),
                        logoSize = when (isLargeScreen()) {
                            true -> 80.dp
                            false -> 48.dp
                        })
                }
            }

            Text(
                text = spannableStringForBrokerSearchCards(stringResource(R.string.broker_search_sold_in_area), soldInArea.toString()),
                modifier = Modifier
                    .wrapContentWidth(),
                style = NestTheme.typography.bodySmall,
                color = NestTheme.colors.text.secondary
            )

            // When numberOfAgents is 0 the card ends here, and this bottom padding is its only
            // bottom gap.
            Text(
                text = spannableStringForBrokerSearchCards(stringResource(R.string.broker_search_sold_total), soldTotal.toString()),
                modifier = Modifier
                    .padding(top = NestTheme.size.small, bottom = NestTheme.size.small)
                    .wrapContentWidth(),
                style = NestTheme.typography.bodySmall,
                color = NestTheme.colors.text.secondary
            )

            // Any non-zero count shows the divider and the text, negative values included, while 0
            // hides both.
            if (numberOfAgents != 0) {
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = NestTheme.size.small
                        )
                )

                // A colon is appended to the resource label in code before it is paired with the
                // count. The strong card's footer uses the same resource without adding a colon.
                Text(
                    text = spannableStringForBrokerSearchCards("${stringResource(R.string.broker_search_number_of_agents)}:", numberOfAgents.toString()),
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = NestTheme.size.small, bottom = NestTheme.size.large),
                    style = NestTheme.typography.bodySmall,
                    color = NestTheme.colors.text.secondary
                )
            }
        }
    }
}

/**
 * The rich agency card has a ConstraintLayout header with the name, an optional logo and three
 * stacked lines for sold in area, sold total and agent count. The agency's thumbnail row follows.
 * A footer with agent avatars appears only when agentAvatarUrls passes isNotNullNorEmpty. Unlike
 * AgencyCard, this card always shows the agent count line, even for 0.
 */
@Composable
internal fun AgencyStrongCard(
    name: String?,
    logoUrl: String?,
    soldInArea: Int,
    soldTotal: Int,
    numberOfAgents: Int,
    agentAvatarUrls: List<String>?,
    thumbnailUrls: List<String>?,
    maxAvatars: Int,
    onClick: () -> Unit
) {
    CardWithoutTonalElevation(
        Modifier
            .widthIn(min = 0.dp, max = 800.dp)
            .clickable { onClick() },
        NestTheme.shape.roundedCorners.large,
        NestTheme.colors.background.surface,
        BorderStroke(
            1.dp,
            NestTheme.colors.border.outline
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Header with the agency's name, logo and sales figures
            ConstraintLayout {
                // There are five references. logo is left unused when logoUrl is null, which does
                // not affect the text chain because nothing links to it.
                val (nameText, logo, soldInAreaText, soldTotalText, numberOfAgentsText) = createRefs()
                val spacing = NestTheme.size.small
                val cardPadding = NestTheme.size.large

                Text(
                    text = name ?: "",
                    style = NestTheme.typography.titleSmall,
                    color = NestTheme.colors.text.primary,
                    modifier = Modifier
                        .constrainAs(nameText) {
                            top.linkTo(parent.top, margin = cardPadding)
                            start.linkTo(parent.start, margin = cardPadding)
                        }
                )

                // The logo is fixed at 48 dp whatever the screen size. It is pinned top-end with
                // the same inset as the name.
                logoUrl?.let {
                    BrokerAgencyLogoRoundCard(
                        logoUrl = it,
                        modifier = Modifier
                            .constrainAs(logo) {
                                top.linkTo(parent.top, margin = cardPadding)
                                end.linkTo(parent.end, margin = cardPadding)
                            },
                        logoSize = 48.dp
                    )
                }

                Text(
                    text = spannableStringForBrokerSearchCards(stringResource(R.string.broker_search_sold_in_area), soldInArea.toString()),
                    style = NestTheme.typography.bodySmall,
                    color = NestTheme.colors.text.secondary,
                    modifier = Modifier
                        .constrainAs(soldInAreaText) {
                            top.linkTo(nameText.bottom, margin = spacing)
                            start.linkTo(nameText.start)
                        }
                )

                Text(
                    text = spannableStringForBrokerSearchCards(stringResource(R.string.broker_search_sold_total), soldTotal.toString()),
                    style = NestTheme.typography.bodySmall,
                    color = NestTheme.colors.text.secondary,
                    modifier = Modifier
                        .constrainAs(soldTotalText) {
                            top.linkTo(soldInAreaText.bottom, margin = spacing)
                            start.linkTo(nameText.start)
                        }
                )

                Text(
                    text = spannableStringForBrokerSearchCards("${stringResource(R.string.broker_search_number_of_agents)}:", numberOfAgents.toString()),
                    style = NestTheme.typography.bodySmall,
                    color = NestTheme.colors.text.secondary,
                    modifier = Modifier
                        .constrainAs(numberOfAgentsText) {
                            // This is the last line in the chain. Because the layout wraps its
                            // content, this line's bottom edge sets the header's height.
                            top.linkTo(soldTotalText.bottom, margin = spacing)
                            start.linkTo(nameText.start)
                        }
                )
            }

            ThumbnailCarousel(
                thumbnailUrls = thumbnailUrls
            )

            // map is called below without a safe call, so this check must let the compiler treat
            // the list as non-null inside the block. Both the divider and the avatar row depend on
            // this check.
            if (agentAvatarUrls.isNotNullNorEmpty()) {
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = NestTheme.size.large,
                            end = NestTheme.size.large,
                            top = NestTheme.size.medium
                        )
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = NestTheme.size.small),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.broker_search_number_of_agents),
                        style = NestTheme.typography.bodySmall,
                        color = NestTheme.colors.text.secondary,
                        modifier = Modifier
                            .wrapContentWidth(Alignment.Start)
                            .padding(start = NestTheme.size.small)
                    )

                    // The weighted Spacer takes all free width, which pushes the avatar group to
                    // the row's end whatever the label length.
                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                    )

                    NestAvatarGroup(
                        modifier = Modifier
                            .wrapContentWidth(Alignment.End)
                            .padding(all = NestTheme.size.small),
                        painters = agentAvatarUrls.map {
                            rememberAsyncImagePainter(
                                model = it,
                                placeholder = fallbackBrokerImagePainter(),
                                error = fallbackBrokerImagePainter(),
                                fallback = fallbackBrokerImagePainter()
                            )
                        },
                        count = maxAvatars
                    )
                }
            }
        }
    }
}

/**
 * Renders both agency cards with fixed sample data, and the trailing empty lambdas fill the
 * onClick parameter.
 */
@Preview
@Composable
fun AgencyCardPreview() {
    Column(
        modifier = Modifier
            .padding(all = NestTheme.size.small)
    ) {
        AgencyCard(
            name = "Exempelbyrån Mäkleri Norrvik",
            logoUrl = "https://portal.example",
            soldInArea = 20,
            soldTotal = 23,
            numberOfAgents = 9
        ) {
        }

        // Three URLs in each list fill the carousel's three slots and give the avatar footer
        // entries to show.
        AgencyStrongCard(
            name = "Exempelbyrån Mäkleri Norrvik",
            logoUrl = "https://portal.example",
            soldInArea = 20,
            soldTotal = 23,
            numberOfAgents = 123,
            agentAvatarUrls = listOf("https://portal.example", "https://portal.example", "https://portal.example"),
            thumbnailUrls = listOf("https://portal.example", "https://portal.example", "https://portal.example"),
            maxAvatars = 24
        ) {
        }
    }

}

@Preview
@Composable
fun AgentCardPreview() {
    Column(
        modifier = Modifier
            .padding(all = NestTheme.size.small)
    ) {
        // The arguments are named, so the reversed soldTotal and soldInArea order of AgentCard
        // does not matter here.
        AgentCard(
            name = "Broker Name",
            agencyName = "Broker Agency Name",
            soldTotal = 15,
            soldInArea = 10,
            avatarUrl = "https://www.portal.example/broker",
            agencyLogoUrl = "https://www.portal.example/agency",
            agencySoldTotal = 100
        ) {
        }

        // agentUrls is empty, so the carousel here renders as an empty padded row rather than
        // being skipped.
        AgentStrongCard(
            name = "Broker Name",
            agencyName = "Broker Agency Name",
            soldInArea = 15,
            soldTotal = 10,
            avatarUrl = "https://www.portal.example/broker",
            agencyLogoUrl = "https://www.portal.example/agency",
            agencySoldTotal = 100,
            agentUrls = emptyList(),
            maxAvatars = 20
        ) {
        }
    }
}

@ThemesPreview
@Composable
fun PreviewAgentCard() {
    // Reuses AgentCardPreview inside NestApp, so the sample data is defined in one place.
    NestApp { AgentCardPreview() }
}
@ThemesPreview
@Composable
fun PreviewAgencyCard() {
    // Reuses AgencyCardPreview inside NestApp in the same way as the agent preview.
    NestApp { AgencyCardPreview() }
}
