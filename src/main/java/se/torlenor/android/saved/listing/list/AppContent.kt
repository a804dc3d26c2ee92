/*
 * Renders the saved listings screen for the given fragment by invoking ScreenContent inside the
 * NestApp wrapper.
 */
package se.torlenor.android.saved.listing.list

import androidx.compose.runtime.Composable

import se.torlenor.android.ui.nest.theme.NestApp

internal class AppContent(private val fragment: SavedListingsListFragment) {
    @Composable
    fun content() {
        NestApp {
            ScreenContent(fragment)()
        }
    }
}
