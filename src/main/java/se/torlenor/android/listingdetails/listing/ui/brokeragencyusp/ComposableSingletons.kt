/*
 * Stores composable lambdas as object-level values, so each is created once and reused. Two item
 * lambdas render the section inside a lazy-list item. Two list lambdas each wrap one of those
 * items in a LazyColumn. One pair uses the default state; the other keeps its points but sets both
 * background colours to null.
 */
package se.torlenor.android.listingdetails.listing.ui.brokeragencyusp

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import se.torlenor.android.ui.components.branding.BrandingState

object ComposableSingletons {

    /**
     * The receiver is LazyItemScope, so this lambda can be passed straight to item.
     */
    internal val defaultSectionItem: @Composable LazyItemScope.() -> Unit = {
        BrokerAgencyUniqueSellingPointSection(
            state = BrokerAgencyUspState.defaultState
        )
    }

    internal val defaultSectionList: @Composable () -> Unit = {
        LazyColumn {
            // The list holds exactly one entry, the whole section.
            item(content = defaultSectionItem)
        }
    }

    // Same points, but with the brand background colours cleared
    internal val defaultBrandingSectionItem: @Composable LazyItemScope.() -> Unit = {
        BrokerAgencyUniqueSellingPointSection(
            state = BrokerAgencyUspState.defaultState.copy(
                branding = BrandingState.defaultAgency.copy(
                    lightModeBackgroundColor = null,
                    darkModeBackgroundColor = null
                )
            )
        )
    }

    /**
     * Differs from defaultSectionList only in the item it shows, so comparing the two isolates the
     * effect of branding colours.
     */
    internal val defaultBrandingSectionList: @Composable () -> Unit = {
        LazyColumn {
            item(content = defaultBrandingSectionItem)
        }
    }
}
