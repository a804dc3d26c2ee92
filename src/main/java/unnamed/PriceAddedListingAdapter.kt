/*
 * Converts PriceAddedListing, whose concrete type varies, between JSON and Kotlin. fromJson first
 * reads the shared fields __typename, id and streetAddress. It then uses __typename to pick which
 * type-specific fragment adapters apply, rewinding the reader so each matching adapter reads the
 * whole object again. The result holds the shared fields plus one nullable slot per fragment.
 * toJson writes the shared fields and then lets each filled fragment slot write its own fields
 * into the same object.
 */
package unnamed

import unnamed.AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseListing2

import unnamed.AndroidGetNotificationsQuery.DeactivatedPropertyListing2

import unnamed.AndroidGetNotificationsQuery.ProjectListing2

import unnamed.AndroidGetNotificationsQuery.ProjectUnitListing2

import unnamed.AndroidGetNotificationsQuery.ActivePropertyListing2

import unnamed.AndroidGetNotificationsQuery.PriceAddedListing

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object PriceAddedListingAdapter : Adapter<PriceAddedListing> {
  /**
   * Only the shared fields are read in this first pass. Type-specific fields are picked up by the
   * fragment adapters after a rewind.
   */
  val RESPONSE_NAMES = listOf("__typename", "id", "streetAddress")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceAddedListing {
    var __typename: String? = null
    var id: String? = null
    var streetAddress: String? = null
    var activePropertyListing: ActivePropertyListing2? = null
    var projectUnit: ProjectUnitListing2? = null
    var project: ProjectListing2? = null
    var deactivatedPropertyListing: DeactivatedPropertyListing2? = null
    var deactivatedBeforeOpenHouseListing: DeactivatedBeforeOpenHouseListing2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // streetAddress is optional: an absent key or a JSON null both leave it null, and no
        // missing-field check follows for it.
        2 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename is required before the fragment tests, because every possibleTypes evaluation
    // needs it. If it is absent, this check throws IllegalStateException with the message below,
    // not a missingField error.
    check(__typename != null) {
      "__typename was not found"
    }
    // Each fragment is read again from the start of the object when the type matches
    if (possibleTypes("ActivePropertyListing").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // rewind() moves back to the start of the current object, so the fragment adapter sees every
      // field, including those the first pass ignored.
      reader.rewind()
      activePropertyListing = ActivePropertyListing2Adapter.fromJson(reader, customScalarAdapters)
    }
    // Each test is a separate if rather than an else-if. Each one names a single type, so a given
    // __typename matches at most one; for example, "Project" fills only project and leaves the
    // other four fragment fields null.
    if (possibleTypes("ProjectUnit").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      projectUnit = ProjectUnitListing2Adapter.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("Project").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      project = NotificationsProjectListing2Adapter.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("DeactivatedPropertyListing").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      deactivatedPropertyListing = NotificationsDeactivatedPropertyListing2Adapter.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("DeactivatedBeforeOpenHousePropertyListing").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      deactivatedBeforeOpenHouseListing = NotificationsDeactivatedBeforeOpenHouseListing2Adapter.fromJson(reader, customScalarAdapters)
    }
    // id is validated only after the fragment pass. A __typename that matches none of the five
    // types is not an error and simply leaves every fragment field null.
    if (id == null) {
      missingField(reader, "id")
    }
    // The __typename!! and id!! assertions are covered by the check and missingField calls above,
    // both of which throw on null.
    return PriceAddedListing(
        __typename = __typename!!,
        id = id!!,
        streetAddress = streetAddress,
        activePropertyListing = activePropertyListing,
        projectUnit = projectUnit,
        project = project,
        deactivatedPropertyListing = deactivatedPropertyListing,
        deactivatedBeforeOpenHouseListing = deactivatedBeforeOpenHouseListing
    )
  }

  /**
   * The shared fields are always written first, and streetAddress is written even when null, as an
   * explicit JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceAddedListing) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("streetAddress")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)

    // Fragment adapters write their fields into the current object with no name prefix. Only
    // non-null fragments are written, so a value whose type matched nothing emits just the three
    // shared fields.
    value.activePropertyListing?.let { ActivePropertyListing2Adapter.toJson(writer, customScalarAdapters, it) }
    value.projectUnit?.let { ProjectUnitListing2Adapter.toJson(writer, customScalarAdapters, it) }
    value.project?.let { NotificationsProjectListing2Adapter.toJson(writer, customScalarAdapters, it) }
    value.deactivatedPropertyListing?.let { NotificationsDeactivatedPropertyListing2Adapter.toJson(writer, customScalarAdapters, it) }
    value.deactivatedBeforeOpenHouseListing?.let { NotificationsDeactivatedBeforeOpenHouseListing2Adapter.toJson(writer, customScalarAdapters, it) }
  }
}
