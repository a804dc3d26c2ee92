package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

internal object GaPageViewCustomDimensionListWriter : Function2<List<GetActivePropertyQuery.GaPageViewCustomDimension?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(value: List<GetActivePropertyQuery.GaPageViewCustomDimension?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (value != null) {
            for (itemValue in value) {
                // Null elements are passed on as null rather than skipped, so entry count matches
                // list size.
                listItemWriter.writeObject(itemValue?.marshaller())
            }
        }
    }
}
