package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object UpcomingOpenHouseListWriter : Function2<List<GetProProjectByIdQuery.UpcomingOpenHouse>?, ListItemWriter, Unit> {
    override fun invoke(list: List<GetProProjectByIdQuery.UpcomingOpenHouse>?,
            listItemWriter: ListItemWriter) {
        // A null list writes nothing; elements are written in order via their marshallers.
        list?.forEach {
            it.let { listItemWriter.writeObject(it.marshaller()) }
        }
    }
}
