package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object ProjectAdListWriter : Function2<List<GetProProjectByIdQuery.ProjectAd>?, ListItemWriter, Unit> {
    override fun invoke(list: List<GetProProjectByIdQuery.ProjectAd>?,
            listItemWriter: ListItemWriter) {
        // A null list writes nothing; elements are written in order via marshallers.
        list?.forEach {
            it.let { listItemWriter.writeObject(it.marshaller()) }
        }
    }
}
