package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

object SimilarListingsWriter {
    operator fun invoke(
        list: List<GetProjectUnitDetailsQuery.SimilarListing?>?,
        listItemWriter: ResponseWriter.ListItemWriter,
    ) {
        if (list != null) {
            for (item in list) {
                // A null item passes a null marshaller, so each null entry still keeps its list
                // slot.
                listItemWriter.writeObject(item?.marshaller())
            }
        }
    }
}
