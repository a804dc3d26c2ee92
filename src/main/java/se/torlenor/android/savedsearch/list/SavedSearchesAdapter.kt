/*
 * Shows saved searches in a RecyclerView, inflating one item binding per row and giving each row's
 * holder the shared click listener. The adapter owns its backing list. setSavedSearches replaces
 * the whole list, and removeSavedSearch drops one entry. Both build a fresh copy, so updateList
 * gets the old list and the new list as separate objects. onItemClickListener must be assigned
 * before any row is bound.
 */
package se.torlenor.android.savedsearch.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import se.torlenor.android.common.ui.extensions.updateList
import se.torlenor.android.databinding.SavedSearchesItemBinding
import se.torlenor.android.savedsearch.models.SavedSearch

class SavedSearchesAdapter(private val savedSearches: MutableList<SavedSearch> = mutableListOf()) : RecyclerView.Adapter<SavedSearchesBindingHolder>() {

    interface OnItemClickListener {
        fun onSavedSearchClicked(savedSearch: SavedSearch)
        fun onSavedSearchDeleteClicked(savedSearch: SavedSearch)
    }

    lateinit var onItemClickListener: OnItemClickListener

    override fun getItemCount(): Int =
            savedSearches.size

    /**
     * Removes only the first entry equal to savedSearch. If none matches, the new list has the
     * same contents as the old one.
     */
    fun removeSavedSearch(savedSearch: SavedSearch) {
        val newList = mutableListOf<SavedSearch>()
        newList.addAll(savedSearches)
        newList.remove(savedSearch)
        updateList(savedSearches, newList, true)
    }

    fun setSavedSearches(savedSearches: List<SavedSearch>) {
        val newList = mutableListOf<SavedSearch>()
        newList.addAll(savedSearches)
        updateList(this.savedSearches, newList, true)
    }

    override fun onBindViewHolder(bindingHolder: SavedSearchesBindingHolder, position: Int) {
        bindingHolder.bind(savedSearches[position])
        // Reading the lateinit listener throws if it was never set, so it must be assigned before
        // the first bind.
        bindingHolder.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): SavedSearchesBindingHolder {
        val binding = SavedSearchesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SavedSearchesBindingHolder(binding)
    }
}
