package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * An objectWriter for type Label
 */
internal object WriteLabelList :
        (List<GetDeactivatedPropertyQuery.Label>?, ResponseWriter.ListItemWriter) -> Unit {
  /**
   * A null list writes no items at all; each Label is written as an object through its own
   * marshaller, in list order.
   */
  override fun invoke(list: List<GetDeactivatedPropertyQuery.Label>?,
      listItemWriter: ResponseWriter.ListItemWriter): Unit {
    list?.forEach { item: GetDeactivatedPropertyQuery.Label ->
      listItemWriter.writeObject(item.marshaller())
    }
  }
}
