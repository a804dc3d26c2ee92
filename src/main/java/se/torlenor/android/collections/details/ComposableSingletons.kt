/*
 * Holds composable lambdas for the listing collection detail top bar and its empty screen. Each
 * top bar lambda calls ListingCollectionDetailTopBar with the sample collection's name, an empty
 * callback and one of three action sets: owner, collaborator or none. The action lambdas pass only
 * no-op callbacks, so these bars render without real data or handlers.
 */
package se.torlenor.android.collections.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.domain.models.ListingCollection
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.StringResources3
import unnamed.StringResources9

// Composable lambdas without captured state, created once and shared.
object ComposableSingletons {

    object ListingCollectionDetailTopBarKt {

        /**
         * Menu labels resolve their text through stringResource during composition, so they follow
         * the current locale. The leave label comes from a different resource class than the other
         * two.
         */
        internal val editNameMenuText: @Composable () -> Unit = {
            Text(
                text = stringResource(StringResources3.listing_collection_edit_name_menu),
                color = NestTheme.colors.foreground.primary,
            )
        }

        internal val removeMenuText: @Composable () -> Unit = {
            Text(
                text = stringResource(StringResources3.listing_collection_remove_menu),
                color = NestTheme.colors.foreground.primary,
            )
        }

        internal val leaveMenuText: @Composable () -> Unit = {
            Text(
                text = stringResource(StringResources9.listing_collection_leave_menu),
                color = NestTheme.colors.foreground.primary,
            )
        }

        /**
         * Three empty lambdas fill the owner action slots, so tapping these actions does nothing.
         */
        internal val ownerTopBarActions: @Composable RowScope.() -> Unit = {
            ListingCollectionOwnerTopBarActions(
                {},
                {},
                {},
            )
        }

        /**
         * The actions lambda is passed by reference, not invoked, and becomes the top bar's
         * RowScope content.
         */
        internal val ownerTopBar: @Composable () -> Unit = {
            ListingCollectionDetailTopBar(
                ListingCollection.sample.name,
                {},
                ownerTopBarActions,
            )
        }

        internal val collaboratorTopBarActions: @Composable RowScope.() -> Unit = {
            ListingCollectionCollaboratorTopBarActions(
                {},
            )
        }

        internal val collaboratorTopBar: @Composable () -> Unit = {
            ListingCollectionDetailTopBar(
                ListingCollection.sample.name,
                {},
                collaboratorTopBarActions,
            )
        }

        /**
         * An empty RowScope lambda lets the same top bar call show no actions at all.
         */
        internal val emptyTopBarActions: @Composable RowScope.() -> Unit = {
        }

        internal val topBarWithoutActions: @Composable () -> Unit = {
            ListingCollectionDetailTopBar(
                ListingCollection.sample.name,
                {},
                emptyTopBarActions,
            )
        }
    }

    object ListingCollectionEmptyScreenKt {

        /**
         * The single empty callback means any action on this empty screen has no effect.
         */
        internal val emptyScreen: @Composable () -> Unit = {
            ListingCollectionEmptyScreen(
                {},
            )
        }
    }
}
