/*
 * Draws one row of overlapping circular badges for the first three collaborators of a listing
 * collection. Each badge shows the collaborator's fullName on a background chosen by getBadgeColor
 * from their role. If there are more than three collaborators, a "+N" counter follows, and an
 * add-person button can come after it. Badges are pulled left by growing offsets and stacked with
 * rising zIndex, so later items draw over earlier ones. Any badge calls the same
 * onCollaboratorClick, which gets no collaborator argument. The add button calls onAddClick.
 */
package se.torlenor.android.collections.details

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import se.torlenor.android.domain.models.CollectionCollaborator
import se.torlenor.android.domain.models.ListingCollectionRole
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.NestIcon
import unnamed.R
import androidx.compose.ui.draw.clip
import androidx.compose.ui.zIndex

@Composable
internal fun ListingCollectionBadgeGroup(
    modifier: Modifier = Modifier,
    collaborators: List<CollectionCollaborator>,
    onCollaboratorClick: () -> Unit,
    showAddButton: Boolean,
    onAddClick: () -> Unit,
    size: Int = 40,
    overlap: Float = 0.3f,
) {
    val badgeSize = size.dp
    // Shift per badge position. With the defaults 40 and 0.3 this is 12dp, so badges at index 0, 1
    // and 2 move 0, -12 and -24dp.
    val overlapOffset = (size * overlap).dp
    val maxVisibleBadges = 3
    val badges = collaborators.take(maxVisibleBadges)
    // This is negative when there are fewer than three collaborators, and only a positive value
    // shows the counter. For example, 5 collaborators gives "+2", and an empty list gives -3 with
    // no badges and no counter.
    val remainingBadges = collaborators.size - maxVisibleBadges

    Row(
        modifier = modifier.height(badgeSize),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // zIndex equal to the index makes each later badge draw on top of the one before it where
        // they overlap.
        badges.forEachIndexed { index, collaborator ->
            // Stack the badges so each one overlaps the previous one
            val stackingOffset = -(overlapOffset * index)
            val label = collaborator.fullName

            // offset moves only where the badge is drawn, so the Row still reserves a full
            // badgeSize slot for each badge. Clipping before clickable keeps the touch ripple
            // inside the circle. The border in the screen color draws a ring that separates
            // neighbouring badges.
            Text(
                modifier = Modifier
                    .zIndex(index.toFloat())
                    .offset(x = stackingOffset, y = 0.dp)
                    .size(badgeSize)
                    .clip(CircleShape)
                    .border(1.dp, NestTheme.colors.background.screen, CircleShape)
                    .clip(CircleShape)
                    .background(getBadgeColor(collaborator.role))
                    .clickable { onCollaboratorClick() }
                    .wrapContentSize(Alignment.Center),
                text = label,
                color = NestTheme.colors.text.colorTextConstantwhite,
                style = NestTheme.typography.labelSmall
            )
        }

        // The counter's shift is fixed, whatever the number of badges: with size 40 it is -20dp -
        // 5dp = -25dp. zIndex 100 keeps it above the badges, which use zIndex 0 to 2.
        val stackingOffset = -badgeSize / 2f - 5.dp
        val counterModifier = Modifier
            .zIndex(100f)
            .offset(x = stackingOffset, y = 0.dp)
            .size(badgeSize)
            .clip(CircleShape)
        // counterModifier is built on every call but is used only here.
        if (remainingBadges > 0) {
            Text(
                modifier = counterModifier
                    .background(NestTheme.colors.background.colorBackgroundContainerHighlighted)
                    .wrapContentSize(Alignment.Center),
                text = "+$remainingBadges",
                color = NestTheme.colors.text.colorTextLabelPrimary,
                style = NestTheme.typography.labelSmall
            )
        }


        if (showAddButton) {
            // With a counter shown, the button gets the same -25dp shift (for size 40) as the
            // counter. Otherwise it moves only badgeSize/32 to the left, which is 1.25dp for size
            // 40.
            val stackingOffset = if (remainingBadges > 0) {
                -badgeSize / 2f - 5.dp
            } else {
                -badgeSize / 32f
            }
            // zIndex 101 places the add button above both the badges and the counter.
            Box(
                modifier = Modifier
                    .zIndex(101f)
                    .offset(x = stackingOffset , y = 0.dp)
                    .size(badgeSize)
                    .clip(CircleShape)
                    .clickable { onAddClick() },
                contentAlignment = Alignment.Center,
            ) {
                // The content description comes from a string resource, so screen readers announce
                // the button's purpose.
                NestIcon(type = IconType.PersonPlus, contentDescription = stringResource(R.string.listing_collection_add_to_collection))
            }
        }
    }
}


/**
 * Four collaborators at size 42 give an overlapOffset of 12.6dp, three badges, a "+1" counter and
 * the add button.
 */
@ThemesPreview
@Composable
fun ListingCollectionBadgeGroupPreview() {
    NestApp {
        ListingCollectionBadgeGroup(
            collaborators = listOf(
                CollectionCollaborator(
                    id = "0",
                    email = "",
                    isCurrentUser = false,
                    firstName = "John",
                    lastName = "Doe",
                    role = ListingCollectionRole.OWNER
                ),
                CollectionCollaborator(
                    id = "2",
                    email = "name2",
                    isCurrentUser = false,
                    firstName = "John",
                    lastName = "Doe",
                    role = ListingCollectionRole.OWNER
                ),
                CollectionCollaborator(
                    id = "3",
                    email = "name3",
                    isCurrentUser = false,
                    firstName = "Jane",
                    lastName = "Doe",
                    role = ListingCollectionRole.EDITOR
                ),
                CollectionCollaborator(
                    id = "4",
                    email = "name4",
                    isCurrentUser = false,
                    firstName = "Cool",
                    lastName = "Editor",
                    role = ListingCollectionRole.EDITOR
                ),
            ),
            size = 42,
            overlap = 0.3f,
            showAddButton = true,
            onCollaboratorClick = {},
            onAddClick = {},
        )
    }
}

/**
 * A single collaborator at the default size gives no counter, so the add button takes the small
 * badgeSize/32 shift.
 */
@ThemesPreview
@Composable
fun ListingCollectionBadgeGroupWithOneCollaboratorPreview() {
    NestApp {
        ListingCollectionBadgeGroup(
            collaborators = listOf(
                CollectionCollaborator(
                    id = "0",
                    email = "name0",
                    isCurrentUser = false,
                    firstName = "Ginger",
                    lastName = "Bakery",
                    role = ListingCollectionRole.OWNER
                ),
            ),
            showAddButton = true,
            onCollaboratorClick = {},
            onAddClick = {},
        )
    }
}

/**
 * With exactly three collaborators remainingBadges is 0, so neither the counter nor the add button
 * appears.
 */
@ThemesPreview
@Composable
fun ListingCollectionBadgeGroupWithoutAddFunctionalityPreview() {
    NestApp {
        ListingCollectionBadgeGroup(
            collaborators = listOf(
                CollectionCollaborator(
                    id = "0",
                    email = "name0",
                    isCurrentUser = false,
                    firstName = "John",
                    lastName = "Doe",
                    role = ListingCollectionRole.OWNER
                ),
                CollectionCollaborator(
                    id = "2",
                    email = "name2",
                    isCurrentUser = false,
                    firstName = "John",
                    lastName = "Doe",
                    role = ListingCollectionRole.OWNER
                ),
                CollectionCollaborator(
                    id = "3",
                    email = "name3",
                    isCurrentUser = false,
                    firstName = "Jane",
                    lastName = "Doe",
                    role = ListingCollectionRole.EDITOR
                ),
            ),
            showAddButton = false,
            onCollaboratorClick = {},
            onAddClick = {},
        )
    }
}

/**
 * Maps a role to its badge background. OWNER gets the primary action color, while EDITOR and GUEST
 * share the badge color. Because the when is used as a value and has no else branch, any new role
 * needs its own branch before this compiles.
 */
@Composable
fun getBadgeColor(role: ListingCollectionRole): Color {
    return when (role) {
        ListingCollectionRole.OWNER -> NestTheme.colors.background.colorBackgroundActionPrimaryEnabled
        ListingCollectionRole.EDITOR -> NestTheme.colors.background.colorBackgroundBadge
        ListingCollectionRole.GUEST -> NestTheme.colors.background.colorBackgroundBadge
    }
}
