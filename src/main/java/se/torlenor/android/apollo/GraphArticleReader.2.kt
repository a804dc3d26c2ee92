/*
 * Wraps GraphArticle.invoke as a function object that turns an Apollo ResponseReader into a
 * GraphArticle.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphArticle

class GraphArticleReader : Function1<ResponseReader, GraphArticle> {

  override fun invoke(reader: ResponseReader): GraphArticle {
    return GraphArticle.invoke(reader)
  }

  companion object {
    /**
     * The class holds no state, so one shared object suffices.
     */
    val instance = GraphArticleReader()
  }
}
