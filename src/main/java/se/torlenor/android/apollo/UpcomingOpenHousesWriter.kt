package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

object UpcomingOpenHousesWriter {
    operator fun invoke(
        list: List<GetProjectUnitDetailsQuery.UpcomingOpenHouse>?,
        listItemWriter: ResponseWriter.ListItemWriter,
    ) {
        if (list != null) {
            for (item in list) {
                // Each item supplies its own marshaller; the writer only walks the list in order.
                listItemWriter.writeObject(item.marshaller())
            }
        }
    }
}
