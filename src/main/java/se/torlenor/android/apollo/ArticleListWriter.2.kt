package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object ArticleListWriter : Function2<List<GetProProjectByIdQuery.Article>?, ListItemWriter, Unit> {
    override fun invoke(list: List<GetProProjectByIdQuery.Article>?, listItemWriter: ListItemWriter) {
        // A null list writes nothing; elements are written in order via marshallers.
        list?.forEach {
            it.let { listItemWriter.writeObject(it.marshaller()) }
        }
    }
}
