package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object SimilarProjectListWriter : Function2<List<GetProProjectByIdQuery.SimilarProject>?, ListItemWriter, Unit> {
    override fun invoke(list: List<GetProProjectByIdQuery.SimilarProject>?,
            listItemWriter: ListItemWriter) {
        // A null list writes nothing; elements are written in order via their marshallers.
        list?.forEach {
            it.let { listItemWriter.writeObject(it.marshaller()) }
        }
    }
}
