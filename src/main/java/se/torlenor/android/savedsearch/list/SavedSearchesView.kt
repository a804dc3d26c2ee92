/*
 * Declares what the fragment must handle: a page of saved searches, and removal of a deleted one.
 */
package se.torlenor.android.savedsearch.list

import se.torlenor.android.common.ui.customviews.EndlessDataView
import se.torlenor.android.savedsearch.models.SavedSearch

interface SavedSearchesView : EndlessDataView {

    fun setSavedSearches(savedSearches: List<SavedSearch>, isFinalPage: Boolean)
    fun onDeleteSavedSearch(savedSearch: SavedSearch)
}
