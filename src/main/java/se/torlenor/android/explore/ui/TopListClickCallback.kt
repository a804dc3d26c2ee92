package se.torlenor.android.explore.ui

import se.torlenor.android.explore.data.TopListCategory
import unnamed.ListScope

/**
 * Forwards a top list click to [onTopList], then the scope's id to [onTopListId].
 */
internal class TopListClickCallback(
    private val onTopList: (Int, ListScope, TopListCategory) -> Unit,
    private val onTopListId: (String) -> Unit,
) : (Int, ListScope, TopListCategory) -> Unit {
    override fun invoke(index: Int, scope: ListScope, category: TopListCategory) {
        // onTopList gets the index, scope and category first; onTopListId then gets only scope.id,
        // so the category never reaches it.
        onTopList(index, scope, category)
        onTopListId(scope.listingId)
    }
}
