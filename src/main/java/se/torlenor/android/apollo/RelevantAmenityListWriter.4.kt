package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each amenity through its own marshaller, keeping list order; a null list writes no items.
 */
internal object RelevantAmenityListWriter : Function2<List<GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1>?, ResponseWriter.ListItemWriter, kotlin.Unit> {
    override fun invoke(list: List<GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (value in list) {
                listItemWriter.writeObject(value.marshaller())
            }
        }
    }
}
