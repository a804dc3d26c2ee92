package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

object FloorPlanImagesWriter {
    operator fun invoke(
        list: List<GetProjectUnitDetailsQuery.FloorPlanImage>?,
        listItemWriter: ResponseWriter.ListItemWriter,
    ) {
        if (list != null) {
            for (item in list) {
                // An empty list and a null list both produce zero writeObject calls.
                listItemWriter.writeObject(item.marshaller())
            }
        }
    }
}
