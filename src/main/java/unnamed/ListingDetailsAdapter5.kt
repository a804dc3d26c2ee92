/*
 * Reads and writes a listing's detail object, typed VideoAttachment, field by field between JSON
 * and the model. fromJson matches each incoming name against selectionNames, whose positions are
 * the branch numbers of its when, and stores the value in a nullable local; after the loop,
 * required fields that are still null are reported through missingField. toJson writes every field
 * in selectionNames order, including nulls for optional ones, and hands nested objects and lists
 * to their own adapters wrapped by obj, nullable and list.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ListingDetailsAdapter5 : Adapter<VideoAttachment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VideoAttachment {
    var typename: String? = null
    var id: String? = null
    var askingPrice: VideoAttachment.AskingPrice? = null
    var housingForm: VideoAttachment.HousingForm? = null
    var listingBrokerUrl: String? = null
    var livingArea: Double? = null
    var floorPlanImages: List<VideoAttachment.FloorPlanImage>? = null
    var formattedLivingAndSupplementalAreas: String? = null
    var formattedLandArea: String? = null
    var formattedNumberOfRooms: String? = null
    var formattedFloor: String? = null
    var numberOfRooms: Double? = null
    var fee: VideoAttachment.Fee? = null
    var labels: List<VideoAttachment.Label>? = null
    var listingTorlenorUrl: String? = null
    var thumbnail: VideoAttachment.Thumbnail? = null
    var attachments: List<VideoAttachment.Attachment>? = null
    var title: String? = null
    // Each selectName result is the index of the name in selectionNames, and any result without a
    // branch, such as the end of the object, leaves the loop through else. A name that appears
    // twice keeps its last value.
    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // askingPrice is wrapped in nullable() and accepts a JSON null; housingForm on the next
        // line has no such wrapper and must be an object.
        2 -> askingPrice = ItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        3 -> housingForm = HousingFormAdapter.obj(true).fromJson(reader, customScalarAdapters)
        4 -> listingBrokerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> livingArea = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        // Elements are non-null objects; the list itself is required and is checked after the
        // loop.
        6 -> floorPlanImages =
            FloorPlanImageAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        7 -> formattedLivingAndSupplementalAreas =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> formattedLandArea =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> formattedNumberOfRooms =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        10 -> formattedFloor =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        11 -> numberOfRooms =
            NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        12 -> fee = SoldPropertyFeeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        13 -> labels = LabelAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        14 -> listingTorlenorUrl =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        15 -> thumbnail = ThumbnailAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        16 -> attachments =
            VideoAttachmentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        // title, like typename and id, uses the non-null StringAdapter, so it cannot hold a JSON
        // null.
        17 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only these seven fields are required; askingPrice, fee, thumbnail, the URLs, the areas, the
    // room counts and the formatted strings may stay null.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    if (id == null) {
      missingField(reader, "id")
    }
    if (housingForm == null) {
      missingField(reader, "housingForm")
    }
    if (floorPlanImages == null) {
      missingField(reader, "floorPlanImages")
    }
    if (labels == null) {
      missingField(reader, "labels")
    }
    if (attachments == null) {
      missingField(reader, "attachments")
    }
    if (title == null) {
      missingField(reader, "title")
    }
    // Arguments are positional and listed in selectionNames order. Adding a field needs a new name
    // in the list, a branch with its index, a local and a slot here.
    return VideoAttachment(typename, id, askingPrice, housingForm, listingBrokerUrl, livingArea,
        floorPlanImages, formattedLivingAndSupplementalAreas, formattedLandArea,
        formattedNumberOfRooms, formattedFloor, numberOfRooms, fee, labels, listingTorlenorUrl,
        thumbnail, attachments, title)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VideoAttachment,
  ) {
    // Only names and values are written here; the enclosing object is opened and closed by the
    // caller.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("askingPrice")
    // obj(true) buffers each nested object before its adapter parses it; nullable() writes a JSON
    // null when the value is null.
    ItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.askingPrice)

    writer.name("housingForm")
    HousingFormAdapter.obj(true).toJson(writer, customScalarAdapters, value.housingForm)

    writer.name("listingBrokerUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingBrokerUrl)

    writer.name("livingArea")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingArea)

    writer.name("floorPlanImages")
    FloorPlanImageAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.floorPlanImages)

    writer.name("formattedLivingAndSupplementalAreas")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.formattedLivingAndSupplementalAreas)

    writer.name("formattedLandArea")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedLandArea)

    writer.name("formattedNumberOfRooms")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.formattedNumberOfRooms)

    writer.name("formattedFloor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedFloor)

    writer.name("numberOfRooms")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.numberOfRooms)

    writer.name("fee")
    SoldPropertyFeeAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.fee)

    writer.name("labels")
    LabelAdapter.obj(true).list().toJson(writer,
        customScalarAdapters, value.labels)

    writer.name("listingTorlenorUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingTorlenorUrl)

    writer.name("thumbnail")
    ThumbnailAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnail)

    writer.name("attachments")
    // The element type is VideoAttachment.Attachment, handled by VideoAttachmentAdapter.
    VideoAttachmentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.attachments)

    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
  }

  /**
   * Order matters: the branch numbers in fromJson are positions in this list, so inserting or
   * reordering names shifts every later branch.
   */
  val selectionNames: List<String> = listOf(
    "__typename",
    "id",
    "askingPrice",
    "housingForm",
    "listingBrokerUrl",
    "livingArea",
    "floorPlanImages",
    "formattedLivingAndSupplementalAreas",
    "formattedLandArea",
    "formattedNumberOfRooms",
    "formattedFloor",
    "numberOfRooms",
    "fee",
    "labels",
    "listingTorlenorUrl",
    "thumbnail",
    "attachments",
    "title",
  )
}
