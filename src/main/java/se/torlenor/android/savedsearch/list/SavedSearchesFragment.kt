/*
 * Shows the user's saved searches as a swipe-to-refresh list inside a parent tab fragment.
 * onResume asks SavedSearchesViewModel to load, and its events arrive in initObservable, which
 * routes each one to setSavedSearches, onDeleteSavedSearch or onDefaultError. The adapter is
 * created on the first non-empty result and reused after that. Item counts go to the
 * SavedPropertyRootViewModel shared with the parent fragment. Editing or deleting a row goes
 * through two chained dialogs.
 */
package se.torlenor.android.savedsearch.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import se.torlenor.android.R
import se.torlenor.android.common.tab.CommonTabFragment
import se.torlenor.android.common.ui.customviews.ErrorView
import se.torlenor.android.databinding.FragmentSavedSearchesBinding
import se.torlenor.android.savedroot.SavedPropertyRootViewModel
import se.torlenor.android.savedsearch.models.SavedSearch
import se.torlenor.android.savedsearch.update.UpdateSavedSearchActivity

@AndroidEntryPoint
class SavedSearchesFragment : CommonTabFragment(), SavedSearchesView, SwipeRefreshLayout.OnRefreshListener {

    companion object {

        @JvmStatic
        fun newInstance(): SavedSearchesFragment {
            return SavedSearchesFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Scoped to the parent fragment, so this tab and its parent share one instance;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val savedPropertyRootViewModel by viewModels<SavedPropertyRootViewModel>(ownerProducer = { requireParentFragment() })
    private val savedSearchesViewModel by viewModels<SavedSearchesViewModel>()

    private lateinit var binding: FragmentSavedSearchesBinding
    private lateinit var adapter: SavedSearchesAdapter

    /**
     * Holds the most recent error bar so showRetry and hideRetry can act on it; it stays null
     * until the first error.
     */
    private var snackbar: Snackbar? = null

    override val position = -1

    /**
     * Observed with viewLifecycleOwner, so delivery stops when the view is destroyed. Every branch
     * also hides the spinner and ends any pull-to-refresh, because each event marks the end of a
     * load.
     */
    private fun initObservable() {
        savedSearchesViewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is SavedSearchesViewModel.Event.Error -> onDefaultError(it.error).also {
                    hideSpinner()
                    dismissRefresh()
                }
                is SavedSearchesViewModel.Event.SetSavedSearches -> setSavedSearches(it.savedSearches, it.isFinalPage).also {
                    hideSpinner()
                    dismissRefresh()
                }
                is SavedSearchesViewModel.Event.OnDeleteSavedSearch -> onDeleteSavedSearch(it.savedSearch).also {
                    hideSpinner()
                    dismissRefresh()
                }
                is SavedSearchesViewModel.Event.DefaultError -> onDefaultError(getString(R.string.error_common_message)).also {
                    hideSpinner()
                    dismissRefresh()
                }
            }
        }
    }

    /**
     * When the view is recreated, the recycler view starts with no adapter, but the adapter field
     * survives. This puts the existing adapter back instead of building a new one.
     */
    private fun reattachAdapterToViewPager() {
        if (this::adapter.isInitialized) {
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.adapter = adapter
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_saved_searches, container, false)
        binding.swipeRefreshContainer.setOnRefreshListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callback?.onFragmentReady(this)
        initObservable()
    }

    override fun onResume() {
        super.onResume()
        reattachAdapterToViewPager()
        // Reloads on every resume, including after returning from UpdateSavedSearchActivity.
        savedSearchesViewModel.loadSavedSearches()
    }

    /**
     * An empty list shows the empty view and reports 0. A non-empty list either creates the
     * adapter, with its click listener and a divider, or replaces the adapter's items; the current
     * count is then reported. Both paths dismiss any error bar.
     */
    override fun setSavedSearches(savedSearches: List<SavedSearch>, isFinalPage: Boolean) {
        if (savedSearches.isEmpty()) {
            binding.emptyResult.visibility = VISIBLE
            // If the first result is empty, the adapter does not exist yet, so there are no rows
            // to clear.
            if (this::adapter.isInitialized) adapter.setSavedSearches(savedSearches)
            savedPropertyRootViewModel.events.value = SavedPropertyRootViewModel.Event.SearchesTabUpdated(0)
        } else {
            binding.emptyResult.visibility = View.GONE
            if (this::adapter.isInitialized) {
                adapter.setSavedSearches(savedSearches)
            } else {
                adapter = SavedSearchesAdapter(savedSearches.toMutableList()).apply {
                    onItemClickListener = (object : SavedSearchesAdapter.OnItemClickListener {
                        override fun onSavedSearchClicked(savedSearch: SavedSearch) {
                            callback?.onSavedSearchSelected(savedSearch)
                        }

                        override fun onSavedSearchDeleteClicked(savedSearch: SavedSearch) {
                            showMenuDialog(savedSearch)
                        }
                    })
                }
                binding.recyclerView.apply {
                    adapter = this@SavedSearchesFragment.adapter
                    // This runs only in the branch that creates the adapter, so one divider is
                    // added per adapter.
                    addItemDecoration(DividerItemDecoration(this@SavedSearchesFragment.context, DividerItemDecoration.VERTICAL))
                }
            }
            savedPropertyRootViewModel.events.value = SavedPropertyRootViewModel.Event.SearchesTabUpdated(adapter.itemCount)
        }
        hideRetry()
    }

    /**
     * Index 0 opens the edit screen for the search, and index 1 asks for delete confirmation.
     * Nothing is shown when context is null.
     */
    private fun showMenuDialog(savedSearch: SavedSearch) {
        context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setItems(arrayOf(getString(R.string.common_edit), getString(R.string.common_delete))) { _, which ->
                when (which) {
                    0 -> startActivity(UpdateSavedSearchActivity.createIntent(it, savedSearch))
                    1 -> showDeleteSavedSearchDialog(savedSearch)
                }
            }
            builder.show()
        }
    }

    /**
     * Only the positive button deletes, through the view model. The outcome comes back as an
     * OnDeleteSavedSearch or error event.
     */
    private fun showDeleteSavedSearchDialog(savedSearch: SavedSearch) {
        context?.let {
            val alertDialog = AlertDialog.Builder(it)
            alertDialog.setTitle(it.getString(R.string.saved_search))
                    .setMessage(it.getString(R.string.remove_saved_search))
                    .setPositiveButton(R.string.common_delete) { _, _ ->
                        savedSearchesViewModel.onSavedSearchDeleteClicked(savedSearch)
                    }
                    .setNegativeButton(R.string.common_cancel) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }.create().show()
        }
    }

    /**
     * Relies on the adapter existing, which holds because deletes start from one of its rows. When
     * the last item is removed, the empty view is shown. The new count is always sent to the
     * parent.
     */
    override fun onDeleteSavedSearch(savedSearch: SavedSearch) {
        adapter.removeSavedSearch(savedSearch)
        if (adapter.itemCount == 0) {
            binding.emptyResult.visibility = VISIBLE
        }
        savedPropertyRootViewModel.events.value = SavedPropertyRootViewModel.Event.SearchesTabUpdated(adapter.itemCount)
    }

    override fun onServiceUnavailableError() {
        if (activity is ErrorView) {
            (activity as ErrorView).onServiceUnavailableError()
        }
    }

    /**
     * Builds a bar whose retry action reloads the list; a null error gives empty text. The bar
     * appears only through showRetry.
     */
    override fun onDefaultError(error: String?) {
        snackbar = Snackbar.make(binding.root, error.orEmpty(), Snackbar.LENGTH_LONG).setAction(R.string.common_retry) {
            savedSearchesViewModel.loadSavedSearches()
        }
        showRetry()
        binding.savedSearchSpinner.visibility = INVISIBLE
    }

    override fun showSpinner() {
        // Skipped while rows are already visible, so a reload does not cover existing content.
        if (this::adapter.isInitialized && adapter.itemCount > 0) return
        binding.savedSearchSpinner.visibility = VISIBLE
    }

    override fun hideSpinner() {
        binding.savedSearchSpinner.visibility = INVISIBLE
    }

    override fun showRetry() {
        // Only the selected tab shows its error bar.
        if (isSelected) {
            snackbar?.show()
        }
    }

    override fun hideRetry() {
        snackbar?.dismiss()
    }

    override fun onRefresh() {
        savedSearchesViewModel.loadSavedSearches()
    }

    override fun dismissRefresh() {
        // Guarded because this can run before onCreateView has set binding.
        if (this::binding.isInitialized) {
            if (binding.swipeRefreshContainer.isRefreshing) {
                binding.swipeRefreshContainer.isRefreshing = false
            }
        }
    }

    /**
     * Ready means the view has been inflated and the fragment is attached.
     */
    override fun isReady(): Boolean {
        return this::binding.isInitialized && isAdded
    }

    override fun trackScreenView() {
        savedSearchesViewModel.trackScreenView()
    }
}
