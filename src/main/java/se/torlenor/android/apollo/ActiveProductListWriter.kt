package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ActiveProductListWriter :
    (List<GetActivePropertyQuery.ActiveProduct>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<GetActivePropertyQuery.ActiveProduct>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items. Otherwise items go out in list order, each through its own
    // marshaller.
    value?.forEach { item ->
        listItemWriter.writeObject(item.marshaller())
    }
  }
}
