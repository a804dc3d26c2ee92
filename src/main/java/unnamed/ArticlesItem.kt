package unnamed

/** The row of articles placed among the search results. */
data class ArticlesItem(val articles: List<Article>) : ResultListItem
