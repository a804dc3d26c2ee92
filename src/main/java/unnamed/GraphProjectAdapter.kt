/*
 * Maps a GraphProject to and from Apollo JSON. fromJson reads the seventeen response fields in any
 * order into local variables and hands nested objects and lists to other adapters. It then throws
 * through missingField if a required field never appeared, and otherwise builds the GraphProject.
 * toJson writes every field back in FIELD_NAMES order, nulls included. FIELD_NAMES and both
 * methods must agree on names and order, and each field must use the same adapter chain in both
 * directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object GraphProjectAdapter : Adapter<GraphProject> {
  /**
   * Response field names, indexed as [fromJson] reads them
   */
  private val FIELD_NAMES: List<String> = listOf("__typename", "articles", "videoAttachment",
      "threeDAttachment", "closestWaterDistance", "coastlineDistance", "closestWaterDistanceMeters",
      "coastlineDistanceMeters", "description", "images", "isNewConstruction", "listingBrokerUrl",
      "publishedAt", "totalProjectUnit", "upcomingOpenHouses", "photoAttribution",
      "listingCollectionIds")

  /**
   * Every field starts as null so that absence can be detected after the loop; only five fields
   * are checked, and the rest stay null when the response leaves them out.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphProject {
    var __typename: String? = null
    var articles: List<GraphProject.Article>? = null
    var videoAttachment: GraphProject.VideoAttachment? = null
    var threeDAttachment: GraphProject.ThreeDAttachment? = null
    var closestWaterDistance: String? = null
    var coastlineDistance: String? = null
    var closestWaterDistanceMeters: Int? = null
    var coastlineDistanceMeters: Int? = null
    var description: String? = null
    var images: GraphProject.Images? = null
    var isNewConstruction: Boolean? = null
    var listingBrokerUrl: String? = null
    var publishedAt: Double? = null
    var totalProjectUnit: GraphProject.TotalProjectUnit? = null
    var upcomingOpenHouses: List<GraphProject.UpcomingOpenHouse>? = null
    var photoAttribution: GraphProject.PhotoAttribution? = null
    var listingCollectionIds: List<String>? = null
    while(true) {
      // The returned index picks the branch: a name matching FIELD_NAMES[9], images, lands in
      // branch 9, so inserting a name into the list without shifting these branches would store
      // values in the wrong variables.
      when(reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Nested objects go through obj and lists through list, and nullable lets a JSON null
        // become a Kotlin null; articles therefore holds either null or a list of non-null
        // articles.
        1 -> articles = GraphProjectArticleAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        2 -> videoAttachment = VideoAttachmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        3 -> threeDAttachment = GraphProjectThreeDAttachmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        4 -> closestWaterDistance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> coastlineDistance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> closestWaterDistanceMeters = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        7 -> coastlineDistanceMeters = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        8 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // images, isNewConstruction and totalProjectUnit use adapters without nullable, matching
        // the required-field checks after the loop.
        9 -> images = GraphProjectImagesAdapter.obj(true).fromJson(reader, customScalarAdapters)
        10 -> isNewConstruction = BooleanAdapter.fromJson(reader, customScalarAdapters)
        11 -> listingBrokerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // publishedAt is read with whatever adapter customScalarAdapters holds for
        // DateTimeScalar.type, typed as Double, so its value depends on that registration.
        12 -> publishedAt = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().fromJson(reader, customScalarAdapters)
        13 -> totalProjectUnit = GraphProjectTotalProjectUnitAdapter.obj().fromJson(reader, customScalarAdapters)
        14 -> upcomingOpenHouses = GraphProjectUpcomingOpenHouseAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        15 -> photoAttribution = PropertyRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // The list itself is required but holds non-null strings; an empty JSON array still passes
        // the check below.
        16 -> listingCollectionIds  = StringAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws for the first absent required field, so the later checks are skipped,
    // and Kotlin smart-casts the five values to non-null for the constructor.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    if (images == null) {
      missingField(reader, "images")
    }
    if (isNewConstruction == null) {
      missingField(reader, "isNewConstruction")
    }
    if (totalProjectUnit == null) {
      missingField(reader, "totalProjectUnit")
    }
    if (listingCollectionIds == null) {
      missingField(reader, "listingCollectionIds")
    }
    return GraphProject(
      __typename = __typename,
      articles = articles,
      videoAttachment = videoAttachment,
      threeDAttachment = threeDAttachment,
      closestWaterDistance = closestWaterDistance,
      coastlineDistance = coastlineDistance,
      closestWaterDistanceMeters = closestWaterDistanceMeters,
      coastlineDistanceMeters = coastlineDistanceMeters,
      description = description,
      images = images,
      isNewConstruction = isNewConstruction,
      listingBrokerUrl = listingBrokerUrl,
      publishedAt = publishedAt,
      totalProjectUnit = totalProjectUnit,
      upcomingOpenHouses = upcomingOpenHouses,
      photoAttribution = photoAttribution,
      listingCollectionIds = listingCollectionIds
    )
  }

  /**
   * Writes the fields without opening or closing an object, so the caller has to wrap them;
   * nullable fields are written as JSON null rather than left out.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GraphProject,
  ) {
    // Fields are written in FIELD_NAMES order, although fromJson accepts any order.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("articles")
    GraphProjectArticleAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.articles)
    writer.name("videoAttachment")
    VideoAttachmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.videoAttachment)
    writer.name("threeDAttachment")
    GraphProjectThreeDAttachmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.threeDAttachment)
    writer.name("closestWaterDistance")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.closestWaterDistance)
    writer.name("coastlineDistance")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.coastlineDistance)
    writer.name("closestWaterDistanceMeters")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.closestWaterDistanceMeters)
    writer.name("coastlineDistanceMeters")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.coastlineDistanceMeters)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("images")
    GraphProjectImagesAdapter.obj(true).toJson(writer, customScalarAdapters, value.images)
    writer.name("isNewConstruction")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewConstruction)
    writer.name("listingBrokerUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingBrokerUrl)
    writer.name("publishedAt")
    customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().toJson(writer, customScalarAdapters, value.publishedAt)
    writer.name("totalProjectUnit")
    GraphProjectTotalProjectUnitAdapter.obj().toJson(writer, customScalarAdapters, value.totalProjectUnit)
    writer.name("upcomingOpenHouses")
    GraphProjectUpcomingOpenHouseAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.upcomingOpenHouses)
    writer.name("photoAttribution")
    PropertyRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.photoAttribution)
    writer.name("listingCollectionIds")
    // listingCollectionIds must be non-null here, because its adapter has no nullable wrapper.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.listingCollectionIds)
  }
}
