package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

object SimilarSoldListingsWriter {
    operator fun invoke(
        list: List<GetProjectUnitDetailsQuery.SimilarSoldListing?>?,
        listItemWriter: ResponseWriter.ListItemWriter,
    ) {
        if (list != null) {
            for (item in list) {
                // Items may be null; item?.marshaller() passes null on rather than skipping the
                // entry.
                listItemWriter.writeObject(item?.marshaller())
            }
        }
    }
}
