package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

object GaPageViewCustomDimensionsWriter {
    operator fun invoke(
        list: List<GetProjectUnitDetailsQuery.GaPageViewCustomDimension?>?,
        listItemWriter: ResponseWriter.ListItemWriter,
    ) {
        if (list != null) {
            for (item in list) {
                // Null dimensions are written through as null, keeping the remaining entries in
                // order.
                listItemWriter.writeObject(item?.marshaller())
            }
        }
    }
}
