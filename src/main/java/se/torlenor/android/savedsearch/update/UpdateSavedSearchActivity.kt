/*
 * Shows an edit screen for a SavedSearch passed in through the launch intent. onCreate binds the
 * layout to the view model and builds two read-only label/value pairs, area and property type. It
 * passes them with the search to the view model, then reacts to its events. An error shows a
 * toast, a keyboard event hides the keyboard, and success shows a toast and closes the screen.
 */
package se.torlenor.android.savedsearch.update

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.databinding.ActivityEditSavedSearchBinding
import se.torlenor.android.savedsearch.models.SavedSearch
import se.torlenor.android.search.SearchFilterViewFormatter

@AndroidEntryPoint
class UpdateSavedSearchActivity : Hilt_UpdateSavedSearchActivity() {

  @Inject lateinit var searchFilterViewFormatter: SearchFilterViewFormatter

  private lateinit var binding: ActivityEditSavedSearchBinding
  private val viewModel: UpdateSavedSearchViewModel by viewModels()

  private fun hideKeyboard() {
    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(binding.searchInput.windowToken, 0)
  }

  /**
   * Each pair is a label string and a display value. When getHousingFormStrings returns null, the
   * value becomes the "show all" text. A list such as ["Villa", "Flat"] joins to "Villa, Flat"
   * with joinToString's default separator.
   */
  private fun initSavedSearch(savedSearch: SavedSearch) {
    val staticViewFilters = mutableListOf<Pair<String, String>>()

    val areaKey = getString(R.string.area)
    val joinedLocationNames = savedSearch.searchFilter.joinedLocationNames(resources)
    staticViewFilters.add(areaKey to joinedLocationNames)

    val housingFormKey = getString(R.string.property_type)
    val housingForms = searchFilterViewFormatter.getHousingFormStrings(savedSearch.searchFilter)
    val joinedHousingForms = housingForms?.joinToString()
        ?: resources.getString(R.string.common_show_all)
    staticViewFilters.add(housingFormKey to joinedHousingForms)

    viewModel.initialize(savedSearch, staticViewFilters)
  }

  @SuppressLint("SourceLockedOrientationActivity")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Phones are locked to portrait while tablets keep rotation, which is why onCreate suppresses
    // the orientation lint warning.
    if (this.isRunningOnTablet().not()) {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_saved_search)
    binding.viewModel = viewModel

    supportActionBar?.apply {
      setTitle(R.string.update_saved_search_title)
      setDisplayShowTitleEnabled(false)
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
    }

    // When the extra is missing, initSavedSearch is skipped and the view model is not initialized
    // by this activity.
    intent.getParcelableExtra<SavedSearch>(SAVED_SEARCH_KEY)?.let { initSavedSearch(it) }

    // The observer is tied to this activity's lifecycle, so events are handled only while it is
    // active.
    viewModel.events.observe(this) { event ->
      when (event) {
        is UpdateSavedSearchViewModel.Event.Error -> showError()
        is UpdateSavedSearchViewModel.Event.HideKeyboard -> hideKeyboard()
        is UpdateSavedSearchViewModel.Event.SavedSearchUpdated -> showUpdateSuccess()
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The Up button closes this screen rather than navigating to a parent, and the item is still
    // passed to super.
    if (item.itemId == android.R.id.home) {
      finish()
    }
    return super.onOptionsItemSelected(item)
  }

  private fun showError() {
    Toast.makeText(this, getString(R.string.saved_search_update_failed), Toast.LENGTH_SHORT).show()
  }

  private fun showUpdateSuccess() {
    Toast.makeText(this, getString(R.string.saved_search_updated), Toast.LENGTH_SHORT).show()
    finish()
  }

  companion object {

    /**
     * createIntent writes the search under this key and onCreate reads it back with
     * getParcelableExtra, so both must use the same key.
     */
    const val SAVED_SEARCH_KEY = "SAVED_SEARCH_KEY"

    fun createIntent(
      context: Context,
      savedSearch: SavedSearch,
    ): Intent = Intent(
        context,
        UpdateSavedSearchActivity::class.java,
    ).apply {
      putExtra(SAVED_SEARCH_KEY, savedSearch)
    }
  }
}
