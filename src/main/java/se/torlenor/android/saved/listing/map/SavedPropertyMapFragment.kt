/*
 * Shows the saved-properties map screen, written in Compose, inside a Fragment. The view model
 * supplies state that the screen collects, and user actions go back to the view model. The list
 * button instead navigates to the saved list fragment. The injected tracker reaches composables
 * through a composition local.
 */
package se.torlenor.android.saved.listing.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.Ga4TrackerLocal
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * Hilt fills ga4Tracker when the fragment attaches, before onCreateView reads it.
 */
@AndroidEntryPoint
class SavedPropertyMapFragment : Fragment() {

    private val viewModel: SavedPropertyMapViewModel by viewModels()

    @Inject lateinit var ga4Tracker: Ga4Tracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return ComposeView(context).apply {
            setContent {
                NestTheme {
                    // Collection pauses while the lifecycle is below STARTED.
                    val uiState by viewModel.savedPropertiesState.collectAsStateWithLifecycle()
                    // Nested composables read the tracker from this local instead of taking a
                    // parameter.
                    CompositionLocalProvider(Ga4TrackerLocal provides ga4Tracker) {
                        // Inside apply, this is the ComposeView, so findNavController searches
                        // upward from that view for the controller.
                        SavedPropertyMapScreen(
                            state = uiState,
                            onToggleSaveListing = viewModel::toggleSaveListing,
                            onShowListClicked = {
                                this.findNavController().navigate(
                                    SavedPropertyMapFragmentDirections.actionSavedPropertyMapFragmentToSavedPropertyListFragment()
                                )
                            },
                            onAlertShown = { viewModel.onConsumeSaveError() },
                        )
                    }
                }
            }
        }
    }
}
