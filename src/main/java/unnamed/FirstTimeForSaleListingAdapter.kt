// Written for the build: adapter of AndroidGetNotificationsQuery.FirstTimeForSaleListing, read by FirstTimeForSaleNotificationAdapter
// (no file held either); same shape as PriceAddedListingAdapter with the document's title in place of streetAddress, and the
// first-time-for-sale variant adapters (NotificationsActivePropertyListing1Adapter, NotificationsProjectUnitListing1Adapter, ThumbnailDataAdapter, SoldListingAdapter, NotificationsDeactivatedBeforeOpenHouseListing1Adapter).
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * Reads and writes a first-time-for-sale listing of the notifications query, whose concrete type
 * decides which of five nullable listing members is filled. fromJson first scans the object's own
 * fields, __typename, id and title, then tests each listing kind's type condition against
 * __typename; for each match it rewinds the reader and hands the same object to that kind's
 * adapter. toJson writes the three own fields and then lets each non-null member's adapter add its
 * fields to the same object. Rewinding needs a buffered reader, which
 * FirstTimeForSaleNotificationAdapter supplies by reading through obj(true).
 */
object FirstTimeForSaleListingAdapter : Adapter<AndroidGetNotificationsQuery.FirstTimeForSaleListing> {
  /**
   * selectName returns a position in this list, so the order here must match the indices 0, 1 and
   * 2 in fromJson's when.
   */
  val RESPONSE_NAMES = listOf("__typename", "id", "title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetNotificationsQuery.FirstTimeForSaleListing {
    var __typename: String? = null
    var id: String? = null
    var title: String? = null
    var activePropertyListing: AndroidGetNotificationsQuery.ActivePropertyListing1? = null
    var projectUnit: AndroidGetNotificationsQuery.ProjectUnitListing1? = null
    var project: AndroidGetNotificationsQuery.ProjectListing1? = null
    var deactivatedPropertyListing: AndroidGetNotificationsQuery.DeactivatedPropertyListing1? = null
    var deactivatedBeforeOpenHouseListing: AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseListing1? = null
    // Any result of selectName other than the three indices ends the scan.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename must be known before any type condition can be tested; without it check throws an
    // IllegalStateException.
    check(__typename != null) {
      "__typename was not found"
    }
    // Each fragment is read again from the start of the object when the type matches
    if (possibleTypes("ActivePropertyListing").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Each condition is tested on its own, so a member stays null unless its type matched: with
      // __typename "ProjectUnit", only projectUnit is set and the other four remain null.
      reader.rewind()
      activePropertyListing = NotificationsActivePropertyListing1Adapter.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("ProjectUnit").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      projectUnit = NotificationsProjectUnitListing1Adapter.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("Project").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      project = ThumbnailDataAdapter.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("DeactivatedPropertyListing").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      deactivatedPropertyListing = SoldListingAdapter.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("DeactivatedBeforeOpenHousePropertyListing").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      deactivatedBeforeOpenHouseListing = NotificationsDeactivatedBeforeOpenHouseListing1Adapter.fromJson(reader, customScalarAdapters)
    }
    // id and title are checked only after the type conditions. missingField throws, so the !! in
    // the constructor call below cannot fail.
    if (id == null) {
      missingField(reader, "id")
    }
    if (title == null) {
      missingField(reader, "title")
    }
    return AndroidGetNotificationsQuery.FirstTimeForSaleListing(
        __typename = __typename!!,
        id = id!!,
        title = title!!,
        activePropertyListing = activePropertyListing,
        projectUnit = projectUnit,
        project = project,
        deactivatedPropertyListing = deactivatedPropertyListing,
        deactivatedBeforeOpenHouseListing = deactivatedBeforeOpenHouseListing
    )
  }

  /**
   * No beginObject or endObject is written here; the caller opens the object, and every member
   * adapter writes into it.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetNotificationsQuery.FirstTimeForSaleListing) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    // The members are written in the same order fromJson reads them, and a null member writes
    // nothing.
    value.activePropertyListing?.let { NotificationsActivePropertyListing1Adapter.toJson(writer, customScalarAdapters, it) }
    value.projectUnit?.let { NotificationsProjectUnitListing1Adapter.toJson(writer, customScalarAdapters, it) }
    value.project?.let { ThumbnailDataAdapter.toJson(writer, customScalarAdapters, it) }
    value.deactivatedPropertyListing?.let { SoldListingAdapter.toJson(writer, customScalarAdapters, it) }
    value.deactivatedBeforeOpenHouseListing?.let { NotificationsDeactivatedBeforeOpenHouseListing1Adapter.toJson(writer, customScalarAdapters, it) }
  }
}
