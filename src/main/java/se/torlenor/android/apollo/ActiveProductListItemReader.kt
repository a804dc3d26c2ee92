package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetActivePropertyQuery.ActiveProduct

/**
 * Reads one list element as a nested object through ActiveProductReader.
 */
object ActiveProductListItemReader : Function1<ResponseReader.ListItemReader, ActiveProduct> {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ActiveProductReader)
}
