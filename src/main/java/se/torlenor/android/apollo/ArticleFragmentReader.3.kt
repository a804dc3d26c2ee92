/*
 * Turns a ResponseReader into a GraphArticle fragment by passing the reader to its constructor, as
 * a plain function value.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphArticle

internal object ArticleFragmentReader : Function1<ResponseReader, GraphArticle> {
  public override fun invoke(reader: ResponseReader): GraphArticle = GraphArticle(reader)
}
