/*
 * Writes a nullable list of Label1 values as object items, each through the element's own
 * marshaller, via one shared writer instance.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium.Label1

private class AsActiveLabel1ListWriter : Function2<List<Label1>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<Label1>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null or empty list writes no items.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }

  companion object {
    public val instance: AsActiveLabel1ListWriter = AsActiveLabel1ListWriter()
  }
}
