/*
 * Converts a project record between JSON and ProjectUnitProject. fromJson collects up to fifteen
 * fields in any order into nullable locals. It then requires six of them (__typename, housingForm,
 * id, images, listingCollectionIds, isUpcoming) and lets the other nine stay null. toJson writes
 * all fifteen names back in fieldNames order. housingForm and images go through their adapters
 * with obj(true), while municipality, propertyDeveloper and brokerAgency use obj().nullable(),
 * which also accepts a JSON null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

class ProjectUnitProjectAdapter : Adapter<ProjectUnitProject> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectUnitProject {
    var typename: String? = null
    var description: String? = null
    var housingForm: ProjectUnitProject.HousingForm? = null
    var formattedLowestPrice: String? = null
    var id: String? = null
    var formattedLivingAreaRange: String? = null
    var formattedRoomsRange: String? = null
    var streetAddress: String? = null
    var images: ProjectUnitProject.Images? = null
    var area: String? = null
    var municipality: ProjectUnitProject.Municipality? = null
    var propertyDeveloper: ProjectUnitProject.PropertyDeveloper? = null
    var brokerAgency: ProjectUnitProject.BrokerAgency? = null
    var listingCollectionIds: List<String>? = null
    var isUpcoming: Boolean? = null

    while (true) {
      // The branch numbers are positions in fieldNames, so inserting a name into that list means
      // renumbering every branch after it. Any other result ends the loop, and a name seen twice
      // keeps its last value.
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> housingForm = ProjectUnitProjectHousingFormAdapter.obj(true).fromJson(reader, customScalarAdapters)
        3 -> formattedLowestPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // id is read with StringAdapter rather than the nullable one, matching its place among the
        // required fields checked below.
        4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> formattedLivingAreaRange = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> formattedRoomsRange = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> images = ProjectUnitProjectImagesAdapter.obj(true).fromJson(reader, customScalarAdapters)
        9 -> area = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // These three may be absent or JSON null, and both cases leave the value null without an
        // error.
        10 -> municipality = ProjectUnitMunicipalityAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        11 -> propertyDeveloper = PropertyDeveloperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        12 -> brokerAgency = CustomizationResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // An empty array is a valid value here; only an absent field fails the check below.
        13 -> listingCollectionIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
        // isUpcoming is held in a Boolean? local so that an absent field can be told apart from
        // false.
        14 -> isUpcoming = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The six required fields are checked in this order, and missingField does not return, so only
    // the first missing one is reported. For example, a record lacking both id and images fails on
    // id.
    if (typename == null) {
      missingField(reader, "__typename")
    }

    if (housingForm == null) {
      missingField(reader, "housingForm")
    }

    if (id == null) {
      missingField(reader, "id")
    }

    if (images == null) {
      missingField(reader, "images")
    }

    if (listingCollectionIds == null) {
      missingField(reader, "listingCollectionIds")
    }

    if (isUpcoming == null) {
      missingField(reader, "isUpcoming")
    }

    return ProjectUnitProject(
        __typename = typename,
        description = description,
        housingForm = housingForm,
        formattedLowestPrice = formattedLowestPrice,
        id = id,
        formattedLivingAreaRange = formattedLivingAreaRange,
        formattedRoomsRange = formattedRoomsRange,
        streetAddress = streetAddress,
        images = images,
        area = area,
        municipality = municipality,
        propertyDeveloper = propertyDeveloper,
        brokerAgency = brokerAgency,
        listingCollectionIds = listingCollectionIds,
        isUpcoming = isUpcoming,
    )
  }

  /**
   * Writes into an object the caller has opened. Every name is always written, and a null in any
   * of the nine optional fields is emitted as JSON null rather than left out, so the output always
   * has fifteen entries.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectUnitProject) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("housingForm")
    ProjectUnitProjectHousingFormAdapter.obj(true).toJson(writer, customScalarAdapters, value.housingForm)
    writer.name("formattedLowestPrice")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedLowestPrice)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("formattedLivingAreaRange")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedLivingAreaRange)
    writer.name("formattedRoomsRange")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedRoomsRange)
    writer.name("streetAddress")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
    writer.name("images")
    ProjectUnitProjectImagesAdapter.obj(true).toJson(writer, customScalarAdapters, value.images)
    writer.name("area")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.area)
    writer.name("municipality")
    ProjectUnitMunicipalityAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.municipality)
    writer.name("propertyDeveloper")
    PropertyDeveloperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.propertyDeveloper)
    writer.name("brokerAgency")
    CustomizationResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brokerAgency)
    writer.name("listingCollectionIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.listingCollectionIds)
    writer.name("isUpcoming")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isUpcoming)
  }

  companion object {
    val instance = ProjectUnitProjectAdapter()

    /**
     * fromJson's branch numbers index into this list, so its order must stay fixed; for example,
     * "images" sits at index 8, matching the branch that reads images.
     */
    val fieldNames = listOf("__typename", "description", "housingForm", "formattedLowestPrice", "id", "formattedLivingAreaRange", "formattedRoomsRange", "streetAddress", "images", "area", "municipality", "propertyDeveloper", "brokerAgency", "listingCollectionIds", "isUpcoming")
  }
}
