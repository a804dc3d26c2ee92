/*
 * Wraps an optional Article list, where null stays distinct from an empty list.
 */
package se.torlenor.android.v2.model

import se.torlenor.android.domain.dtos.Article

data class ProjectArticles(
    val articles: List<Article>? = null,
)
