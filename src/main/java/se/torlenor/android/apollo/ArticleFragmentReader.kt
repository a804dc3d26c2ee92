/*
 * Wraps GraphArticle.invoke as a stateless Function1, so code expecting a plain function can turn
 * a ResponseReader into a GraphArticle.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphArticle

internal object ArticleFragmentReader : Function1<ResponseReader, GraphArticle> {
  override fun invoke(reader: ResponseReader): GraphArticle {
    return GraphArticle.invoke(reader)
  }
}
