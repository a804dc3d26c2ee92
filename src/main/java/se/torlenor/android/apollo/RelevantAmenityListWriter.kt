package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

/**
 * A null list writes no entries; otherwise each amenity's marshaller is written in list order.
 */
internal object RelevantAmenityListWriter : Function2<List<GetActivePropertyQuery.RelevantAmenity>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(value: List<GetActivePropertyQuery.RelevantAmenity>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (value != null) {
            for (itemValue in value) {
                listItemWriter.writeObject(itemValue.marshaller())
            }
        }
    }
}
