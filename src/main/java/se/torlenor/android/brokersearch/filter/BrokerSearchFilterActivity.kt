/*
 * Hosts a Compose filter screen that seeds its view model from the launch intent's extras and
 * hands the chosen locations back to the caller. A caller builds the launch Intent with
 * createIntent. onCreate reads the same Extras keys once to initialize the view model, and
 * onResume subscribes to the view model's events. When a RefreshBrokerSearchList event arrives,
 * the screen hides the keyboard, sets the locations as an OK result under SEARCH_LOCATIONS_EXTRA
 * and finishes.
 */
package se.torlenor.android.brokersearch.filter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.brokersearch.filter.BrokerSearchFilterViewModel.Event.RefreshBrokerSearchList
import se.torlenor.android.designsystem.AppTheme
import se.torlenor.android.domain.dtos.Location
import se.torlenor.android.utils.DeviceUtils

@AndroidEntryPoint
class BrokerSearchFilterActivity : ComponentActivity() {

    private val viewModel: BrokerSearchFilterViewModel by viewModels()

    @SuppressLint("SourceLockedOrientationActivity", "UnusedMaterialScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait, while tablets keep the orientation the system chooses.
        if (!DeviceUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The value falls back to true only when the intent has no extras at all; a Bundle that
        // lacks this key yields false.
        val initializedFromSearch = intent?.extras?.getBoolean(Extras.INITIALIZE_FROM_SEARCH_EXTRA) ?: true

        // The view model is initialized only on first creation, so a recreated activity keeps the
        // view model's existing state; if there is no location list extra, nothing is initialized.
        // For example, an empty list with the flag true calls initializeFromSearch, while an empty
        // list with the flag false calls initialize with that empty list.
        intent.extras?.takeIf { savedInstanceState == null }
            ?.getParcelableArrayList<Location>(Extras.LOCATION_LIST_EXTRA)?.let { locations ->
            if (locations.isEmpty() && initializedFromSearch) viewModel.initializeFromSearch()
            else viewModel.initialize(locations)
        }

        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            AppTheme {
                Scaffold(
                    topBar = {
                        FilterTopBar(this)
                    },
                    backgroundColor = MaterialTheme.colors.background
                ) { paddingValues ->

                    FilterBody(
                        viewModel = viewModel
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
        // onResume runs on every resume, so old observers are removed first; otherwise each resume
        // would add another handler, and a single event would set the result and finish more than
        // once.
        viewModel.events.removeObservers(this)
        viewModel.events.observe(this) {
            when (it) {
                is RefreshBrokerSearchList -> {
                    hideKeyboard()
                    Intent().apply {
                        putParcelableArrayListExtra(Extras.SEARCH_LOCATIONS_EXTRA, ArrayList(it.locations))
                        setResult(RESULT_OK, this)
                    }
                    finish()
                }
            }
        }
    }

    private fun hideKeyboard() {
        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(findViewById<View>(android.R.id.content).windowToken, 0)
    }

    companion object IntentFactory {
        fun createIntent(
            context: Context,
            locationList: ArrayList<Location>?,
            initializeFromSearch: Boolean
        ): Intent {
            return Intent(context, BrokerSearchFilterActivity::class.java).apply {
                putParcelableArrayListExtra(Extras.LOCATION_LIST_EXTRA, locationList)
                putExtra(Extras.INITIALIZE_FROM_SEARCH_EXTRA, initializeFromSearch)
            }
        }
    }

    object Extras {
        const val INITIALIZE_FROM_SEARCH_EXTRA = "intent_filter_initialize_from_search"
        const val LOCATION_LIST_EXTRA = "intent_search_location_ids"
        const val SEARCH_LOCATIONS_EXTRA = "intent_search_locations"
    }
}
