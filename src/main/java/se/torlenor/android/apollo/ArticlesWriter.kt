package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

object ArticlesWriter {
    operator fun invoke(
        list: List<GetProjectUnitDetailsQuery.Article>?,
        listItemWriter: ResponseWriter.ListItemWriter,
    ) {
        if (list != null) {
            // One writeObject call per article; nothing is written when the list is null.
            for (item in list) {
                listItemWriter.writeObject(item.marshaller())
            }
        }
    }
}
