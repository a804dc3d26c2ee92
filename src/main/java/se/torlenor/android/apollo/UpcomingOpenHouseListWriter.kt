package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

/**
 * A null list writes no entries; otherwise each open house's marshaller is written in list order.
 */
internal object UpcomingOpenHouseListWriter : Function2<List<GetActivePropertyQuery.UpcomingOpenHouse>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(value: List<GetActivePropertyQuery.UpcomingOpenHouse>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (value != null) {
            for (itemValue in value) {
                listItemWriter.writeObject(itemValue.marshaller())
            }
        }
    }
}
