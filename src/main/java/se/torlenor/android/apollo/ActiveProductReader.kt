package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetActivePropertyQuery.ActiveProduct

/**
 * ActiveProductListItemReader parses every list element through this, so edits here also reach
 * list items.
 */
object ActiveProductReader : Function1<ResponseReader, ActiveProduct> {
    override fun invoke(reader: ResponseReader) = ActiveProduct.invoke(reader)
}
