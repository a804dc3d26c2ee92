package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Typed as Any?, so callers must cast the result back to Article.
 */
class ArticleMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
       SearchForSaleListingsQuery.Article.invoke(responseReader)
}
