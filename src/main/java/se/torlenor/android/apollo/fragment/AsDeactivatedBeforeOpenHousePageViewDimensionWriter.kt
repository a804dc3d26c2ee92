/*
 * Writes a nullable list of page-view custom dimensions through an Apollo ListItemWriter, giving
 * each element's marshaller to writeObject.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object AsDeactivatedBeforeOpenHousePageViewDimensionWriter :
    Function2<List<GraphPropertyListingItemLarge.GaPageViewCustomDimension2?>?, ListItemWriter,
        Unit> {
  override fun invoke(thisCollection: List<GraphPropertyListingItemLarge.GaPageViewCustomDimension2?>?,
      listItemWriter: ListItemWriter) {
    // A null list writes nothing; a null element still calls writeObject, with null.
    thisCollection?.forEach {
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
