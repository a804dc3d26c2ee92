package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetActivePropertyQuery.Article
import se.torlenor.android.apollo.GetActivePropertyQuery.Article.Fragments

/**
 * Fragments resolves through the import to Article.Fragments, which matches the type parameter
 * this override requires.
 */
class ArticleFragmentsMapper : ResponseFieldMapper<Article.Fragments> {
    override fun map(responseReader: ResponseReader): Fragments {
        return Fragments.invoke(responseReader)
    }

}
