package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The GraphArticle fragment (on Article). sponsored is read into isSponsored.
 */
data class GraphArticle(
    val __typename: String,
    val path: String,
    val categoryName: String?,
    val title: String,
    val articleImageUrl: String?,
    val isSponsored: Boolean,
) : Fragment.Data
