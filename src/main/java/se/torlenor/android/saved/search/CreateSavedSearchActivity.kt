/*
 * Hosts the screen where a user names a listing search and saves it, with email and push
 * notification toggles. The Compose UI reads its state from CreateSavedSearchViewModel flows and
 * sends every edit and the save tap back to the view model. The activity listens to one-off events
 * from the view model: a successful save shows a toast and closes the screen, and failures only
 * show a toast. Callers build the launch intent through the companion, which puts the search and
 * its origin screen into the extras.
 */
package se.torlenor.android.saved.search

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.R.string as StringRes
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.common.resources.customviews.SearchFilterViewFormatter
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.saved.search.ui.CreateSavedSearchScreen
import se.torlenor.android.ui.components.topbar.TorlenorTopAppBar
import se.torlenor.android.ui.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.saved.search.viewmodel.CreateSavedSearchViewModel

@AndroidEntryPoint
class CreateSavedSearchActivity : ComponentActivity() {

    /**
     * Passed as-is to CreateSavedSearchScreen to format the search filter for display; it is
     * injected during onCreate, before setContent uses it.
     */
    @Inject
    lateinit var searchFilterViewConverter: SearchFilterViewFormatter

    /**
     * Scoped to this activity by viewModels(), so its state survives configuration changes such as
     * rotation on tablets.
     */
    private val viewModel: CreateSavedSearchViewModel by viewModels()

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so content draws behind the system bars; the Scaffold
        // padding and navigationBarsPadding below keep content clear of them.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait. Tablets keep the system orientation, so the activity can
        // still be recreated there on rotation.
        if (!isRunningOnTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContent {
            NestApp {
                // The save button lives in the bottom bar, so it stays visible above the
                // navigation bar while the screen content scrolls or changes.
                Scaffold(
                    topBar = {
                        TorlenorTopAppBar(
                            stringResource(StringRes.save_search),
                            { onBackPressedDispatcher.onBackPressed() }
                        )
                    },
                    bottomBar = {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(NestTheme.size.spacing)
                                .navigationBarsPadding(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            TorlenorApp3 {
                                TorlenorPrimaryButton(
                                    text = stringResource(StringRes.save_search),
                                    onClick = { viewModel.saveSearch() }
                                )
                            }
                        }
                    },
                    containerColor = NestTheme.colors.background.primary
                ) { padding ->
                    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                        // LifecycleEventEffect runs this block on every ON_RESUME, so a screen
                        // view is tracked each time the user returns, not only when the screen is
                        // first composed.
                        lifecycleScope.launch {
                            viewModel.trackScreenView()
                        }
                    }

                    // Each flow is collected only while the lifecycle is at least STARTED, and any
                    // change recomposes the screen with the new value.
                    val name = viewModel.name.collectAsStateWithLifecycle()
                    val isSaving = viewModel.isSaving.collectAsStateWithLifecycle()
                    val email = viewModel.email.collectAsStateWithLifecycle()
                    val pushNotification =
                        viewModel.pushNotification.collectAsStateWithLifecycle()
                    // Read as a plain property rather than collected, so a later change to it does
                    // not by itself recompose the screen.
                    val searchFilter = viewModel.listingSearch
                    // Only the top and bottom Scaffold insets are applied; horizontal padding is
                    // left to the screen itself.
                    CreateSavedSearchScreen(
                        Modifier.padding(
                            top = padding.calculateTopPadding(),
                            bottom = padding.calculateBottomPadding()
                        ),
                        name = name.value,
                        search = searchFilter,
                        isLoading = isSaving.value,
                        emailChecked = email.value,
                        notificationsChecked = pushNotification.value,
                        onEmailCheckedChanged = { viewModel.setEmail(it) },
                        onNotificationsCheckedChanged = { viewModel.setPushNotification(it) },
                        onSearchNameChange = { viewModel.setName(it) },
                        searchFilterViewConverter = searchFilterViewConverter
                    )
                }
            }
        }

        // LiveData observed with the activity as owner, so events arrive only while it is active.
        // Error shows the view model's message, and SaveFailed shows a fixed string.
        viewModel.events.observe(this) { event ->
            when (event) {
                is CreateSavedSearchViewModel.Event.SubscriptionAdded -> onSubscriptionAdded()
                is CreateSavedSearchViewModel.Event.Error -> onError(event.message)
                is CreateSavedSearchViewModel.Event.SaveFailed -> onError(getString(StringRes.save_search_error))
            }
        }
    }

    /**
     * error may be null when the Error event carries no message.
     */
    private fun onError(error: String?) {
        Toast.makeText(baseContext, error, Toast.LENGTH_LONG).show()
    }

    private fun onSubscriptionAdded() {
        Toast.makeText(baseContext, getString(StringRes.saved_search_created), Toast.LENGTH_LONG)
            .show()
        // Closes the screen right after a successful save, returning the user to the screen that
        // launched it.
        finish()
    }

    companion object {
        const val ADD_SAVED_SEARCH = 335
        /**
         * Extra keys under which getIntent stores the search and its origin screen.
         */
        const val LISTING_SEARCH = "LISTING_SEARCH"
        const val SEARCH_ORIGIN = "SEARCH_ORIGIN"

        /**
         * @return an intent used to start the saved search activity
         */
        @JvmStatic
        fun getIntent(
            context: Context,
            listingSearch: ListingSearch?,
            searchOrigin: Ga4Screen
        ): Intent =
            Intent(context, CreateSavedSearchActivity::class.java).apply {
                // listingSearch may be null, and it is put into the extras as it is.
                putExtra(LISTING_SEARCH, listingSearch)
                putExtra(SEARCH_ORIGIN, searchOrigin)
            }

        /** The search filter (SearchActivity) names getIntent so. */
        @JvmStatic
        fun createIntent(context: Context, listingSearch: ListingSearch?, searchOrigin: Ga4Screen): Intent =
            getIntent(context, listingSearch, searchOrigin)

        /** My Torlenor (MyTorlenorFragment) names getIntent so. */
        @JvmStatic
        fun newIntent(context: Context, listingSearch: ListingSearch?, searchOrigin: Ga4Screen): Intent =
            getIntent(context, listingSearch, searchOrigin)
    }
}
