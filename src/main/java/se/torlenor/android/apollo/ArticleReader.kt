package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetActivePropertyQuery.Article

/**
 * ArticleListItemReader parses every list element through this, so edits here also reach list
 * items.
 */
object ArticleReader : Function1<ResponseReader, Article> {
    override fun invoke(reader: ResponseReader) = Article.invoke(reader)
}
