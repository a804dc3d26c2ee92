package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object ProjectEnergyClassificationListWriter : Function2<List<GetProProjectByIdQuery.ProjectEnergyClassification>?, ListItemWriter, Unit> {
    override fun invoke(list: List<GetProProjectByIdQuery.ProjectEnergyClassification>?,
            listItemWriter: ListItemWriter) {
        // A null list writes nothing; each element goes out through its own marshaller, in list
        // order.
        list?.forEach {
            it.let { listItemWriter.writeObject(it.marshaller()) }
        }
    }
}
