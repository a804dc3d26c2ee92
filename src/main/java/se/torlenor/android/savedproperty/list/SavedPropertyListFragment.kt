/*
 * Shows the user's saved listings and turns events from the list view model into screen actions:
 * opening detail pages, removing an item with an undo snackbar, a sorting popup, and a swap to a
 * map fragment. A removal starts in toggleFavorite, which asks the list view model to delete the
 * item. The resulting OnItemRemoved event shows a snackbar whose undo action toggles the item back
 * through the favorite view model. That view model's Success event then makes the list view model
 * restore the item and scroll to where it was. The saved count is forwarded to the root view model
 * for its tab, and both observers are bound to the view lifecycle, so they are registered in
 * onCreateView once the binding exists.
 */
package se.torlenor.android.savedproperty.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.common.customviews.SingleSelectItem
import se.torlenor.android.common.property.list.SortingOptions
import se.torlenor.android.common.utils.RemoteConfigManager
import se.torlenor.android.core.config.User
import se.torlenor.android.databinding.FragmentSavedPropertyListBinding
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.savedproperty.map.SavedPropertyMapFragment
import se.torlenor.android.savedroot.SavedPropertyRootViewModel
import se.torlenor.android.savedroot.SavedRootFragment
import se.torlenor.android.v2.PropertyDetailsActivityV2
import se.torlenor.android.v2.PropertyDetailsConfiguration
import se.torlenor.android.v2.favorite.FavoriteViewModelV2

@AndroidEntryPoint
class SavedPropertyListFragment : Fragment() {
    private var _binding: FragmentSavedPropertyListBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so snackbar, popup and scroll
     * code must only run while the view exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var user: User

    private val favoriteViewModel: FavoriteViewModelV2 by viewModels()
    private val savedPropertyListViewModel: SavedPropertyListViewModel by viewModels()
    // The saved root's own view model, so its tab shows the count; the saved-listings item's nav host has no root.
    private val savedPropertyRootViewModel: SavedPropertyRootViewModel by viewModels(ownerProducer = { parentFragment as? SavedRootFragment ?: this })
    /**
     * Kept so each new message can dismiss the previous snackbar before replacing the reference,
     * leaving at most one on screen.
     */
    private var snackbar: Snackbar? = null

    private fun initFavoriteObserver() {
        favoriteViewModel.favoritePropertyEvent.observe(viewLifecycleOwner) { favoriteEvent ->
            when (favoriteEvent) {
                is FavoriteViewModelV2.FavoriteEvent.Success -> {
                    // In this fragment the only favorite toggle is the snackbar undo, so a success
                    // here puts the removed item back into the list.
                    savedPropertyListViewModel.undoRemoveSavedProperty(favoriteEvent.propertyItem)
                    // Scrolls to the position recorded at removal; if no position was recorded,
                    // nothing scrolls.
                    savedPropertyListViewModel.lastPropertyPositionRemoved.value?.let {
                        binding.savedPropertyList.smoothScrollToPosition(it)
                    }
                }

                is FavoriteViewModelV2.FavoriteEvent.Error -> showFavoriteErrorMessage()
            }
        }
    }

    private fun initSavedPropertyObserver() {
        savedPropertyListViewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SavedPropertyListViewModel.Event.UpdateSavedPropertiesCount ->
                    savedPropertyRootViewModel.events.value =
                        SavedPropertyRootViewModel.Event.PropertiesTabUpdated(event.count)
                is SavedPropertyListViewModel.Event.OnItemClicked -> {
                    savedPropertyListViewModel.trackPropertyDetailsScreen()
                    showPropertyDetails(event.propertyId, event.listingType)
                }
                is SavedPropertyListViewModel.Event.PropertyFavoriteItemClicked ->
                    toggleFavorite(event.item, event.adapterPosition)
                is SavedPropertyListViewModel.Event.ChangeToMap -> switchToMap()
                is SavedPropertyListViewModel.Event.ShowSortingOptions -> showSortingOptionsMenu()
                is SavedPropertyListViewModel.Event.OnItemRemoved -> {
                    // A failed removal shows only the generic error, with no undo action.
                    if (event.isSuccess) {
                        showFavoriteSuccessMessage(event.item)
                    } else {
                        showFavoriteErrorMessage()
                    }
                }
                is SavedPropertyListViewModel.Event.OpenSoldPropertyDetails -> openSoldPropertyDetailsPage(
                    event.soldPropertyId,
                )
            }
        }
    }

    private fun openSoldPropertyDetailsPage(soldPropertyId: String) {
        // Sold listings open through a configuration tagged with the saved-listing source, unlike
        // regular listings, which pass the organic source below.
        val config = PropertyDetailsConfiguration(
            type = ListingPageType.SOLD_PROPERTY,
            propertyId = soldPropertyId,
            trackingSource = PropertyDetailsSource.SAVED_LISTING,
        )

        requireActivity().startActivity(PropertyDetailsActivityV2.createIntent(requireActivity(), config))
    }

    private fun showFavoriteErrorMessage() {
        snackbar?.dismiss()
        snackbar = Snackbar.make(binding.root, getString(R.string.error_common_message), Snackbar.LENGTH_LONG)
        snackbar?.show()
    }

    private fun showFavoriteSuccessMessage(propertyItem: PropertyListingItem?) {
        snackbar?.dismiss()
        snackbar = Snackbar.make(binding.root, getString(R.string.saved_properties_remove_item_success), Snackbar.LENGTH_LONG)
        // Undo flips isSaved on the same removed item object and hands it to the favorite view
        // model; with a null item the action does nothing.
        snackbar?.setAction(R.string.saved_properties_undo) {
            propertyItem?.run {
                isSaved = !isSaved
                favoriteViewModel.toggleFavoriteFromList(this, true)
            }
        }
        snackbar?.show()
    }

    private fun showPropertyDetails(propertyId: String, listingType: ListingPageType?) {
        requireContext().run {
            val intent = PropertyDetailsActivityV2.getCallingIntent(this, PropertyDetailsSource.ORGANIC, propertyId, listingType)
            startActivity(intent)
        }
    }

    private fun showSortingOptionsMenu() {
        // If the fragment is detached the context is null and no menu appears.
        context?.let {
            val options = SortingOptions.getAllOptions(it)
            val adapter = ArrayAdapter<SingleSelectItem<String>>(it, R.layout.sorting_options_dropdown_item)
            adapter.addAll(options)

            ListPopupWindow(it).run {
                setAdapter(adapter)
                // The click position indexes options directly, which works because the adapter was
                // filled from that same list in the same order.
                setOnItemClickListener { _, _, position, _ ->
                    savedPropertyListViewModel.sortingChanged(options[position].value)
                    dismiss()
                }

                anchorView = binding.buttonSort
                width = it.resources.getDimension(R.dimen.sort_options_width).toInt()
                height = it.resources.getDimension(R.dimen.sort_options_height).toInt()
                isModal = true
                show()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SavedPropertyListFragment {
            return SavedPropertyListFragment()
        }
    }

    private fun switchToMap() {
        // Hides the list fragment and shows the map fragment, both found by tag, so they must have
        // been added under these exact tags. The map fragment is created and added into
        // saved_container only the first time and reused later. onPause and onResume are called by
        // hand because hide and show do not change a fragment's lifecycle state. Without a
        // fragment manager nothing happens.
        fragmentManager?.run {
            beginTransaction().apply {
                findFragmentByTag("savedPropertyListFragment")?.let { savedPropertyListFragment ->
                    hide(savedPropertyListFragment)
                    savedPropertyListFragment.onPause()
                }

                findFragmentByTag("savedPropertyMapFragment")?.let { savedPropertyMapFragment ->
                    show(savedPropertyMapFragment)
                    savedPropertyMapFragment.onResume()
                } ?: add(R.id.saved_container, SavedPropertyMapFragment.newInstance(), "savedPropertyMapFragment")

                commit()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSavedPropertyListBinding.inflate(inflater, container, false)
        binding.viewModel = savedPropertyListViewModel
        // Lets binding expressions observe LiveData only while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        initFavoriteObserver()
        initSavedPropertyObserver()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference after destruction; any later binding access throws.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Re-checks the saved list on every resume, so changes made on other screens appear when
        // the user returns.
        savedPropertyListViewModel.checkForUpdates()
    }

    /**
     * Only starts the deletion; the snackbar and undo follow later through the OnItemRemoved
     * event.
     */
    fun toggleFavorite(item: PropertyListingItem, adapterPosition: Int) {
        savedPropertyListViewModel.deleteSavedProperty(item, adapterPosition)
    }
}
