/*
 * Holds a composable lambda that stacks two ListingDescription calls in a vertically padded
 * Column, each given a fixed title, resource text and a BrokerDetails with only a web address set.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.theme.TorlenorSize
import model.BrokerDetails

object ListingDescriptionSingletons {
    /**
     * Returns the one lambda stored in descriptionLambda, so every read yields the same instance.
     */
    val getDescriptionLambda: @Composable () -> Unit
        get() = descriptionLambda

    val descriptionLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(vertical = TorlenorSize.space_medium),
        ) {
            // The two calls differ only in the swapped fourth and fifth Boolean arguments; the
            // last argument is a two-parameter callback that does nothing.
            ListingDescription(
                "Projekt Körsbär",
                stringResource(ResourceIds.loremipsum),
                BrokerDetails("www.example.com", null, null, null),
                true,
                false,
                { _, _ -> },
            )
            ListingDescription(
                "Projekt Körsbär",
                stringResource(ResourceIds.loremipsum),
                BrokerDetails("www.example.com", null, null, null),
                false,
                true,
                { _, _ -> },
            )
        }
    }
}
