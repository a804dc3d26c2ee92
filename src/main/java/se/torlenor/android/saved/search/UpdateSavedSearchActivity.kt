/*
 * Lets the user edit a saved search that arrives as an intent extra, changing its name and its
 * email and push notification settings. onCreate reads the SavedSearch, builds label/value summary
 * rows for area and property type, and passes both to the view model. It then observes the view
 * model's one-shot events: a toast on failure, a toast and finish on success, and hiding the
 * keyboard. The Compose UI collects four state flows from the view model and renders the edit
 * screen, with a bottom button that starts the update. Callers must start it through createIntent,
 * because onCreate throws when the extra is missing.
 */
package se.torlenor.android.saved.search

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import resources.R
import se.torlenor.android.saved.search.viewmodel.UpdateSavedSearchViewModel
import se.torlenor.android.common.resources.customviews.SearchFilterViewFormatter
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.domain.dtos.SavedSearch
import se.torlenor.android.saved.search.ui.UpdateSavedSearchScreen
import se.torlenor.android.ui.components.topbar.TorlenorTopAppBar
import se.torlenor.android.ui.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorApp3

@AndroidEntryPoint
class UpdateSavedSearchActivity : ComponentActivity() {
    /**
     * Hilt fills this during super.onCreate, so it is only safe to read after that call, as
     * initSavedSearch does.
     */
    @Inject
    lateinit var searchFilterViewFormatter: SearchFilterViewFormatter

    /**
     * Created lazily on first access and scoped to this activity, so it is kept across
     * configuration changes.
     */
    val viewModel: UpdateSavedSearchViewModel by viewModels()

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Content draws under the system bars, which is why the bottom bar adds
        // navigationBarsPadding.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait, while tablets keep the orientation the system chooses;
        // the SuppressLint above covers this lock.
        if (!isRunningOnTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        val activity = this

        // A missing extra throws IllegalStateException and crashes the activity; createIntent
        // always puts it under SAVED_SEARCH_KEY.
        val savedSearch = intent.getParcelableExtra<SavedSearch>(SAVED_SEARCH_KEY)
            ?: error("Required value was null.")

        // Runs on every onCreate, including after recreation, and must come before the UI so the
        // view model holds the search before the state is collected.
        initSavedSearch(savedSearch)

        // The observer is tied to the activity lifecycle, so events are delivered only while it is
        // started; the when covers the three event types handled here.
        viewModel.events.observe(activity) {
            when (it) {
                is UpdateSavedSearchViewModel.UpdateSavedSearchEvent.UpdateFailed -> {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.saved_search_update_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                is UpdateSavedSearchViewModel.UpdateSavedSearchEvent.UpdateSucceeded -> {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.saved_search_updated),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Closes the editor right after the success toast, returning to the caller.
                    activity.finish()
                }

                is UpdateSavedSearchViewModel.UpdateSavedSearchEvent.HideKeyboard ->
                    hideKeyboard()
            }
        }

        // collectAsStateWithLifecycle stops collecting below STARTED and recomposes when any of
        // the four values changes.
        setContent {
            val emailNotificationsEnabled by viewModel.emailNotificationsEnabled.collectAsStateWithLifecycle()
            val pushNotificationsEnabled by viewModel.pushNotificationsEnabled.collectAsStateWithLifecycle()
            val isUpdating by viewModel.isUpdating.collectAsStateWithLifecycle()
            val searchName by viewModel.searchName.collectAsStateWithLifecycle()

            NestApp {
                Scaffold(
                    topBar = { TorlenorTopAppBar(stringResource(R.string.update_saved_search_title), { finish() }) },
                    bottomBar = {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(NestTheme.size.contentPadding)
                                .navigationBarsPadding(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            TorlenorApp3 {
                                // A tap only asks the view model to update; the outcome comes back
                                // through the events observed above.
                                TorlenorPrimaryButton(
                                    text = stringResource(id = R.string.change_search),
                                    onClick = { viewModel.updateSavedSearch() }
                                )
                            }
                        }
                    },
                    containerColor = NestTheme.colors.background.primary,
                    content = { padding ->
                        LaunchedEffect(Unit) {
                            // Keyed on Unit, so tracking fires once when this content enters
                            // composition, not on each recomposition; a recreated activity
                            // composes again and tracks again.
                            viewModel.trackScreenView()
                        }
                        ScaffoldBody(
                            activity,
                            savedSearch,
                            searchName,
                            emailNotificationsEnabled,
                            pushNotificationsEnabled,
                            isUpdating,
                            Modifier.padding(padding)
                        )
                    }
                )
            }
        }
    }

    /**
     * Maps view model state onto the screen; each edit callback writes to the view model, whose
     * flows then feed the new value back in as a parameter.
     */
    @Composable
    private fun ScaffoldBody(
        activity: UpdateSavedSearchActivity,
        savedSearch: SavedSearch,
        searchName: String,
        emailNotificationsEnabled: Boolean,
        pushNotificationsEnabled: Boolean,
        isUpdating: Boolean,
        modifier: Modifier
    ) {
        UpdateSavedSearchScreen(
            modifier = modifier,
            savedSearch = savedSearch,
            searchFilterViewFormatter = activity.searchFilterViewFormatter,
            name = searchName,
            notifyByEmail = emailNotificationsEnabled,
            notifyByPush = pushNotificationsEnabled,
            showProgress = isUpdating,
            onUpdateSavedSearchName = { activity.viewModel.setSearchName(it) },
            onNotifyByEmailUpdate = { activity.viewModel.setEmailNotificationsEnabled(it) },
            onNotifyByPushUpdate = { activity.viewModel.setPushNotificationsEnabled(it) }
        )
    }

    private fun hideKeyboard() {
        // Uses the window token of the root content view, and flag 0 hides the keyboard without
        // conditions.
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(findViewById<View>(android.R.id.content).windowToken, 0)
    }

    // Summary rows (label to value) for the area and property type of the saved search.
    private fun initSavedSearch(savedSearch: SavedSearch) {
        // Rows are added in a fixed order: area first, then property type.
        val details = mutableListOf<Pair<String, String>>()

        details.add(
            Pair(
                getString(R.string.area),
                savedSearch.searchFilter.joinedLocationNames(resources)
            )
        )

        // A null result from the formatter falls back to the show-all text, and a list is joined
        // with ", ", so ["A", "B"] becomes "A, B".
        details.add(
            Pair(
                getString(R.string.property_type),
                searchFilterViewFormatter.getHousingFormStrings(savedSearch.searchFilter)?.joinToString() ?: resources.getString(
                    R.string.common_show_all
                )
            )
        )

        // The view model receives the search together with the prepared rows before any UI state
        // is read.
        viewModel.initialize(savedSearch, details)
    }

    companion object {
        /**
         * The same key is used by createIntent when writing the extra and by onCreate when reading
         * it.
         */
        const val SAVED_SEARCH_KEY = "SAVED_SEARCH_KEY"

        /**
         * Builds an explicit intent that carries the SavedSearch as a Parcelable extra.
         */
        fun createIntent(
            context: Context,
            savedSearch: SavedSearch
        ): Intent {
            return Intent(context, UpdateSavedSearchActivity::class.java)
                .putExtra(SAVED_SEARCH_KEY, savedSearch)
        }
    }
}
