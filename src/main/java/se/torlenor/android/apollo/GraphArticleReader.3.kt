/*
 * Singleton Function1 that builds a GraphArticle by passing the reader straight to GraphArticle's
 * invoke, adding no logic.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphArticle

object GraphArticleReader : Function1<ResponseReader, GraphArticle> {
  override operator fun invoke(reader: ResponseReader): GraphArticle = GraphArticle.invoke(reader)
}
