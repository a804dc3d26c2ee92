/*
 * Function object that builds a GraphArticle from a ResponseReader by delegating to
 * GraphArticle.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphArticle

class ArticleFragmentReader : (ResponseReader) -> GraphArticle {
  override fun invoke(reader: ResponseReader): GraphArticle = GraphArticle.invoke(reader)

  companion object {
    // The annotation gives Java callers static access to instance.
    @JvmStatic
    val instance: ArticleFragmentReader = ArticleFragmentReader()
  }
}
