package unnamed

/**
 * Maps an Article to ArticleModel; a null formatted title becomes empty.
 */
internal fun Article.toFormattedModel() = ArticleModel(
    id(),
    title_formatted() ?: "",
    publishedAt(),
    reference(),
    slug(),
)
