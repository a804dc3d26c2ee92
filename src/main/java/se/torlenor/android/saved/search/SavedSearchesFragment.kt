/*
 * Shows the user's saved searches as a Compose screen inside a Hilt-injected fragment. State comes
 * from the view model's flows: the search result picks between a loading view, an empty view and a
 * list, and two boolean flags trigger snackbars. Pull-to-refresh and each resume ask the view
 * model to load again. A tapped search is handed to MainActivity, or is returned as an activity
 * result when another activity hosts the fragment. Each item's menu leads either to the edit
 * screen or to a confirmation dialog that passes the deletion to the view model.
 */
package se.torlenor.android.saved.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import se.torlenor.android.R.string as FilterStringResources
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import se.torlenor.android.domain.dtos.SavedSearch
import se.torlenor.android.main.MainActivity
import se.torlenor.android.saved.search.viewmodel.SavedSearchesViewModel
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import vv.SnackbarController
import yu.SavedSearchesResult

@AndroidEntryPoint
class SavedSearchesFragment : Hilt_SavedSearchesFragment() {
    /**
     * Scoped to this fragment through the viewModels delegate, so the same instance serves every
     * recomposition and each callback below.
     */
    private val savedSearchesViewModel: SavedSearchesViewModel by viewModels()
    /**
     * Built with the fragment's lifecycleScope when the fragment object is constructed; the
     * snackbar coroutines below run in that scope rather than in the composition.
     */
    private val snackbarController = SnackbarController(lifecycleScope)

    companion object {
        @JvmStatic
        fun newInstance(): SavedSearchesFragment {
            return SavedSearchesFragment().apply {
                // An empty Bundle is attached, so the fragment starts with no arguments.
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setTitle(getString(FilterStringResources.my_torlenor_saved_searches))
        return ComposeView(requireContext()).apply {
            setContent {
                // Remembered so the same host state lives across recompositions; both snackbar
                // paths show their messages on it.
                val state = remember { SnackbarHostState() }
                // These flags are collected with the view lifecycle, so they are only gathered
                // while the view is at least started.
                val showErrorMessage = savedSearchesViewModel
                    .showErrorMessage
                    .collectAsStateWithLifecycle()
                val showSearchRemoved = savedSearchesViewModel
                    .showSearchRemoved
                    .collectAsStateWithLifecycle()
                NestApp {
                    Scaffold(
                        snackbarHost = {
                            SnackbarHost(
                                hostState = state,
                                snackbar = { snackbarData -> Snackbar(snackbarData = snackbarData) },
                            )
                        },
                        containerColor = NestTheme.colors.background.screen,
                        content = { padding ->
                            val savedSearchesState = savedSearchesViewModel
                                .savedSearches
                                .collectAsStateWithLifecycle()

                            LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
                                // Runs on every ON_RESUME of the composition's lifecycle owner,
                                // not just the first one.
                                savedSearchesViewModel.trackScreenView()
                            }

                            var isRefreshing by remember { mutableStateOf(false) }
                            // Hide the refresh indicator once new results arrive
                            LaunchedEffect(savedSearchesState.value) {
                                isRefreshing = false
                            }

                            PullToRefreshBox(
                                isRefreshing = isRefreshing,
                                onRefresh = {
                                    isRefreshing = true
                                    savedSearchesViewModel.swipeRefresh()
                                },
                                content = {
                                    Box(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .padding(padding)
                                            .fillMaxWidth(),
                                    ) {
                                        // Any result variant other than SavedSearchesLoaded,
                                        // whatever it is, shows the loading view.
                                        when (savedSearchesState.value) {
                                            is SavedSearchesResult.SavedSearchesLoaded -> {
                                                // The cast is needed because State.value is a
                                                // property read, which Kotlin cannot smart-cast
                                                // after the when check.
                                                val dataState = savedSearchesState.value as SavedSearchesResult.SavedSearchesLoaded
                                                // A loaded result with zero searches gets the empty
                                                // screen, whose button asks MainActivity to go home;
                                                // with any other host the button does nothing.
                                                if (dataState.searches.isEmpty()) {
                                                    SavedSearchesEmpty(
                                                        stringResource(id = FilterStringResources.savedsearches_empty_section),
                                                        stringResource(id = FilterStringResources.savedsearches_create_description),
                                                        stringResource(id = FilterStringResources.browse_property),
                                                        openBrowseProperty = {
                                                            (activity as? MainActivity)?.navigateToHome()
                                                        },
                                                    )
                                                } else {
                                                    // Taps go to openSavedSearch and menu requests go to
                                                    // showMenuDialog, both of which are fragment methods
                                                    // outside the composition.
                                                    SavedSearchList(
                                                        searches = dataState.searches,
                                                        onSavedSearchItemClicked = {
                                                            openSavedSearch(it)
                                                        },
                                                        openMenuDialog = {
                                                            showMenuDialog(it)
                                                        },
                                                        title = stringResource(id = FilterStringResources.common_saved_search),
                                                    )
                                                }
                                            }
                                            else -> SavedSearchesLoading()
                                        }

                                        if (showSearchRemoved.value) {
                                            // Keyed on a constant, so the effect fires once each
                                            // time the flag turns true and this block enters the
                                            // composition; the flag staying true does not show the
                                            // snackbar again.
                                            LaunchedEffect(true) {
                                                // Launched in the controller's scope and not in the
                                                // effect's own scope, so showing the snackbar does
                                                // not depend on the effect leaving the composition.
                                                snackbarController.scope.launch {
                                                    val messageBody = getString(FilterStringResources.saved_searches_remove_item_success)
                                                    snackbarController.showSnackbar(state, messageBody)
                                                }
                                            }
                                        }

                                        if (showErrorMessage.value) {
                                            // Same pattern as the removal message: one launch each
                                            // time the error flag turns true.
                                            LaunchedEffect(true) {
                                                snackbarController.scope.launch {
                                                    val messageBody = getString(FilterStringResources.error_common_message)
                                                    snackbarController.showSnackbar(state, messageBody)
                                                }
                                            }
                                        }
                                    }
                                },
                            )
                        },
                    )
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Loading happens on every resume, so the list is fetched again after returning from the
        // edit screen started by the menu.
        savedSearchesViewModel.loadSavedSearches()
    }

    /**
     * Does nothing when the fragment has no context. Only the positive button reaches the view
     * model; cancel just dismisses the dialog.
     */
    private fun showDeleteSavedSearchDialog(savedSearch: SavedSearch) {
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(it.getString(FilterStringResources.saved_search))
                .setMessage(it.getString(FilterStringResources.remove_saved_search))
                .setPositiveButton(FilterStringResources.common_delete) { _, _ -> savedSearchesViewModel.onSavedSearchDeleteClicked(savedSearch) }
                .setNegativeButton(FilterStringResources.common_cancel) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
        }
    }

    private fun openSavedSearch(savedSearch: SavedSearch) {
        // A safe cast, so any host other than MainActivity takes the result-returning branch.
        val mainActivity = activity as? MainActivity
        if (mainActivity != null) {
            mainActivity.onSavedSearchSelected(savedSearch)
        } else {
            activity?.let {
                // The intent carries the search id plus a fixed context name; the receiver of the
                // result must read the same two extra keys.
                val returnIntent = Intent(context, MainActivity::class.java)
                returnIntent.putExtra("SAVED_SEARCH_ID", savedSearch.id)
                returnIntent.putExtra("SAVED_SEARCH_CONTEXT_NAME", "ALL_SAVED_SEARCHES")
                it.setResult(Activity.RESULT_OK, returnIntent)
            }
            // Finishes the host after the result is set. For example, when another activity hosts
            // this fragment for a result, it closes and hands the chosen id back.
            activity?.finish()
        }
    }

    private fun showMenuDialog(savedSearch: SavedSearch) {
        context?.let {
            val alertDialog = AlertDialog.Builder(it)
            // The array order fixes the item indices: 0 means edit and 1 means delete, which the
            // click handler below relies on.
            val possibilities = arrayOf(getString(FilterStringResources.common_edit), getString(FilterStringResources.common_delete))
            alertDialog.setItems(possibilities) { _, item ->
                if (item == 0) {
                    // The intent is built with the dialog's context and the chosen search. The
                    // list is refreshed afterwards by onResume.
                    startActivity(
                        UpdateSavedSearchActivity.createIntent(
                            it,
                            savedSearch,
                        )
                    )
                } else if (item == 1) {
                    showDeleteSavedSearchDialog(savedSearch)
                }
            }
            // show() builds and displays the dialog in one step; nothing else is done if the
            // dialog is dismissed without picking an item.
            alertDialog.show()
        }
    }
}
