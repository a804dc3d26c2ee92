/*
 * Writes a nullable list of Label4 values as object items in list order, each through the
 * element's own marshaller, via one shared writer instance.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium.Label4

private class AsDeactivatedBeforeOpenHouseLabel4ListWriter : Function2<List<Label4>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(
    list: List<Label4>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null or empty list writes no items.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }

  companion object {
    public val instance: AsDeactivatedBeforeOpenHouseLabel4ListWriter =
        AsDeactivatedBeforeOpenHouseLabel4ListWriter()
  }
}
