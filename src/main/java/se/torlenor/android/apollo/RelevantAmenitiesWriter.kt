package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

object RelevantAmenitiesWriter {
    operator fun invoke(
        list: List<GetProjectUnitDetailsQuery.RelevantAmenity>?,
        listItemWriter: ResponseWriter.ListItemWriter,
    ) {
        if (list != null) {
            // Order of writeObject calls follows list order, one object per amenity.
            for (item in list) {
                listItemWriter.writeObject(item.marshaller())
            }
        }
    }
}
