package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parses only Article's Fragments; callers must cast the untyped Any? result.
 */
class ArticleFragmentsMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
       SearchForSaleListingsQuery.Article.Fragments.invoke(responseReader)
}
