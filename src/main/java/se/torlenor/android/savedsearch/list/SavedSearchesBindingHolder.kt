/*
 * Row holder that keeps the saved search it shows and forwards row taps and delete taps to the
 * adapter's listener. bind stores the item and passes this holder to the layout as its listener.
 * The adapter sets onItemClickListener right after each bind.
 */
package se.torlenor.android.savedsearch.list

import se.torlenor.android.core.databinding.BindingViewHolder
import se.torlenor.android.databinding.SavedSearchesItemBinding
import se.torlenor.android.savedsearch.models.SavedSearch

class SavedSearchesBindingHolder(binding: SavedSearchesItemBinding) : BindingViewHolder<SavedSearchesItemBinding>(binding) {

    private lateinit var savedSearch: SavedSearch
    lateinit var onItemClickListener: SavedSearchesAdapter.OnItemClickListener

    fun bind(savedSearch: SavedSearch) {
        binding.savedSearch = savedSearch
        binding.listener = this
        this.savedSearch = savedSearch
    }

    fun deleteSavedSearch() {
        // Either property may still be unset, for example before the first bind. In that case the
        // tap is ignored rather than throwing.
        if (::onItemClickListener.isInitialized && ::savedSearch.isInitialized) {
            onItemClickListener.onSavedSearchDeleteClicked(savedSearch)
        }
    }

    fun onClick() {
        if (::onItemClickListener.isInitialized && ::savedSearch.isInitialized) {
            onItemClickListener.onSavedSearchClicked(savedSearch)
        }
    }
}
