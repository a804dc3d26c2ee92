package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetActivePropertyQuery.Article

/**
 * Adapts Article.invoke to ResponseFieldMapper and holds no state, so any instance works as well
 * as another.
 */
class ArticleMapper : ResponseFieldMapper<Article> {
    override fun map(responseReader: ResponseReader): Article {
        return Article.invoke(responseReader)
    }

}
