package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

object LabelsWriter {
    operator fun invoke(
        list: List<GetProjectUnitDetailsQuery.Label>?,
        listItemWriter: ResponseWriter.ListItemWriter,
    ) {
        // A null list is skipped entirely rather than written as any item.
        if (list != null) {
            for (item in list) {
                listItemWriter.writeObject(item.marshaller())
            }
        }
    }
}
