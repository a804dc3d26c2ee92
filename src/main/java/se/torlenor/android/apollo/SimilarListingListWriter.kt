package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

internal object SimilarListingListWriter : Function2<List<GetActivePropertyQuery.SimilarListing?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(value: List<GetActivePropertyQuery.SimilarListing?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (value != null) {
            for (itemValue in value) {
                // Null elements are passed on as null rather than skipped, so each element yields
                // one entry.
                listItemWriter.writeObject(itemValue?.marshaller())
            }
        }
    }
}
