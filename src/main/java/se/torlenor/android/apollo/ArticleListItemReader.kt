package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetActivePropertyQuery.Article

/**
 * Reads one list element as a nested object through ArticleReader.
 */
object ArticleListItemReader : Function1<ResponseReader.ListItemReader, Article> {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ArticleReader)
}
