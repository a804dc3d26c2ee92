/*
 * Screen where the user names the search passed in the intent, picks email or push notification
 * and saves it. onCreate reads the search, hands it to the view model, prefills the name and binds
 * the layout. It then observes the view model's events to hide the keyboard, show toasts or
 * finish. The search's selected filters appear as display-only chips. Callers should build the
 * intent with getIntent so the extra key matches.
 */
package se.torlenor.android.savedsearch.create

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.databinding.ActivityCreateSavedSearchBinding
import se.torlenor.android.databinding.InfoChipBinding
import se.torlenor.android.search.SearchFilterViewFormatter

@AndroidEntryPoint
class CreateSavedSearchActivity : Hilt_CreateSavedSearchActivity() {

    /**
     * Read from the intent in onCreate. When it is null no chips are shown, and saving stops
     * without sending anything.
     */
    private var listingSearch: ListingSearch? = null

    private lateinit var binding: ActivityCreateSavedSearchBinding

    @Inject
    lateinit var searchFilterViewConverter: SearchFilterViewFormatter

    private val createSubscriptionViewModel: CreateSavedSearchViewModel by viewModels()

    /**
     * Inflated with no parent so it can be added to the filter container afterwards. Clicking and
     * checking are turned off so the chip only shows its text.
     */
    private fun createInfoChip(text: String): View {
        val binding: InfoChipBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.info_chip,
                null,
                false
        )
        binding.chip.text = text
        binding.chip.isClickable = false
        binding.chip.isCheckable = false
        return binding.root
    }

    /**
     * Uses the name field's window token, so binding must already be set. Flag 0 asks for no
     * special hide conditions.
     */
    private fun hideKeyboard() {
        val inputMethodManager: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val windowToken = binding.savedSearchNameInput.windowToken
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun onError(error: String) {
        Toast.makeText(baseContext, error, Toast.LENGTH_LONG).show()
    }

    /**
     * Handles SavedSearchCreated: a confirmation toast, then the screen closes.
     */
    private fun onSubscriptionAdded() {
        Toast.makeText(baseContext, getString(R.string.saved_search_created), Toast.LENGTH_LONG).show()
        finish()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait; tablets keep rotating.
        if (!isRunningOnTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        listingSearch = intent.getParcelableExtra(INTENT_LISTING_SEARCH)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_saved_search)
        val viewModel: CreateSavedSearchViewModel = createSubscriptionViewModel


        // The view model outlives configuration changes, so on recreation this sets the same
        // search again, and the name check below keeps any name the user has already typed.
        viewModel.setListingSearch(this.listingSearch)
        // Unless the view model already holds a name, prefills it with the search's joined
        // location names, or "" when there is no search.
        if (viewModel.name.value == null) {
            viewModel.name.value = this.listingSearch?.joinedLocationNames(resources) ?: ""
        }
        binding.viewModel = viewModel

        // Observed with the activity as lifecycle owner, so events reach the UI only while it is
        // active.
        viewModel.events.observe(this) { event ->
            when (event) {
                is CreateSavedSearchViewModel.Event.HideKeyboard -> hideKeyboard()
                is CreateSavedSearchViewModel.Event.SavedSearchCreated -> onSubscriptionAdded()
                is CreateSavedSearchViewModel.Event.Error -> onError(event.error)
                is CreateSavedSearchViewModel.Event.DefaultError -> {
                    // The generic message for failures that carry no usable text of their own.
                    val error = getString(R.string.save_search_error)
                    onError(error)
                }
            }
        }

        val supportActionBar = supportActionBar
        supportActionBar?.let {
            it.title = getString(R.string.save_search)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        // One chip per selected filter value, in the order the formatter returns them.
        this.listingSearch?.let {
            for (filterOption in searchFilterViewConverter.getSelectedFilterOptionValues(it)) {
                binding.selectedFilters.addView(createInfoChip(filterOption))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes this screen rather than navigating to a parent, and the call still
        // falls through to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        const val ADD_SAVED_SEARCH = 335

        private const val INTENT_LISTING_SEARCH = "INTENT_LISTING_SEARCH"

        /**
         * A null search is allowed. The screen then opens with an empty name and no chips.
         */
        @JvmStatic
        fun getIntent(context: Context, listingSearch: ListingSearch?): Intent {
            val intent = Intent(context, CreateSavedSearchActivity::class.java)
            intent.putExtra(INTENT_LISTING_SEARCH, listingSearch)
            return intent
        }
    }
}
