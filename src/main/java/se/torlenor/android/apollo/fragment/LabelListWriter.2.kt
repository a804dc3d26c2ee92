package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

private object LabelListWriter: Function2<List<GraphPropertyListingItemLarge.Label1>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<GraphPropertyListingItemLarge.Label1>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; each non-null label writes its marshaller.
    list?.forEach { value ->
      listItemWriter.writeObject(value.marshaller()) }
  }
}
