/*
 * Keeps one composable lambda, created once with the object, that renders Articles with a sample
 * chevron accessory.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.runtime.Composable

// Preview content for the articles section.
internal object ArticlesComposableSingletons {
    val articlesLambda: @Composable () -> Unit = {
        Articles(
            accessory = Accessory.ChevronAccessory.sample(),
        )
    }
}
