/*
 * Carries one section of articles in the result list, with its first/last place flags and optional
 * click and end-of-list callbacks; the two var flags can change after creation and, as constructor
 * properties, take part in equals and hashCode.
 */
package se.torlenor.android.v2.resultlist.sections.articles

import se.torlenor.android.common.ui.recyclerview.OnNestedListEndReached
import se.torlenor.android.common.ui.recyclerview.OnNestedListItemClicked
import se.torlenor.android.domain.dtos.Article
import se.torlenor.android.domain.models.ListItem

data class ArticlesSection @JvmOverloads constructor(
    val articles: List<Article>,
    val isFirstItem: Boolean = false,
    val isLastItem: Boolean = false,
    val onListItemClicked: OnNestedListItemClicked? = null,
    val onListEndReached: OnNestedListEndReached? = null,
    var hasBeenVisible: Boolean = false,
    var hasReachedEndOfList: Boolean = false,
) : ListItem
