package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object LabelListWriter :
    Function2<List<GraphSoldPropertyListing.Label>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(it: List<GraphSoldPropertyListing.Label>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items; each label writes itself through its marshaller.
        it?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
