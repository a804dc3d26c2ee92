/*
 * Wraps GraphArticle's reader-based factory in a stateless singleton function object.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphArticle

object GraphArticleReader : Function1<ResponseReader, GraphArticle> {
    /**
     * Delegates unchanged; the return type is inferred.
     */
    override fun invoke(reader: ResponseReader) = GraphArticle.invoke(reader)
}
