package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

object GaClickCustomDimensionsWriter {
    operator fun invoke(
        list: List<GetProjectUnitDetailsQuery.GaClickCustomDimension?>?,
        listItemWriter: ResponseWriter.ListItemWriter,
    ) {
        if (list != null) {
            for (item in list) {
                // Nullable items are not filtered out; each null goes on to writeObject.
                listItemWriter.writeObject(item?.marshaller())
            }
        }
    }
}
