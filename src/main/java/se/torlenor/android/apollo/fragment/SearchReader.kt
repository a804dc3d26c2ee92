/*
 * Wraps Search's companion invoke as a function object passed to readObject for the search field.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object SearchReader : (ResponseReader) -> GraphRecommendation.Search {
  override fun invoke(reader: ResponseReader): GraphRecommendation.Search = GraphRecommendation.Search.invoke(reader)
}
