/*
 * Holds a project unit fragment result with value semantics written out by hand. equals compares
 * all eighteen properties, hashCode folds the same eighteen in the same order with a multiplier of
 * 31 and counts null as 0, and toString lists them. Each nested class pairs a typename with one
 * fragment object, such as money, an image, a label, a housing form or a video attachment, and
 * repeats that pattern, so the outer comparison recurses into them. A property added to the
 * constructor must be added to all three methods; otherwise units that look equal will differ in
 * hash or text.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * Nullable properties may be absent from the data. The three list properties are never null but
 * may be empty.
 */
class ProjectUnit(
  val typename: String,
  val id: String,
  val askingPrice: AskingPrice?,
  val housingForm: HousingForm,
  val listingBrokerUrl: String?,
  val livingArea: Double?,
  val floorPlanImages: List<FloorPlanImage>,
  val formattedLivingAndSupplementalAreas: String?,
  val formattedLandArea: String?,
  val formattedNumberOfRooms: String?,
  val formattedFloor: String?,
  val numberOfRooms: Double?,
  val fee: Fee?,
  val labels: List<Label>,
  val listingTorlenorUrl: String?,
  val thumbnail: Thumbnail?,
  val attachments: List<Attachment>,
  val title: String
) : Fragment.Data {
  /**
   * The identity check is a shortcut. Since the class is final, the is check admits only
   * ProjectUnit instances.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProjectUnit) return false
    // The chain stops at the first unequal property. Lists are equal only when they hold equal
    // elements in the same order, and nested wrappers compare through their own equals.
    return typename == other.typename &&
        id == other.id &&
        askingPrice == other.askingPrice &&
        housingForm == other.housingForm &&
        listingBrokerUrl == other.listingBrokerUrl &&
        livingArea == other.livingArea &&
        floorPlanImages == other.floorPlanImages &&
        formattedLivingAndSupplementalAreas == other.formattedLivingAndSupplementalAreas &&
        formattedLandArea == other.formattedLandArea &&
        formattedNumberOfRooms == other.formattedNumberOfRooms &&
        formattedFloor == other.formattedFloor &&
        numberOfRooms == other.numberOfRooms &&
        fee == other.fee &&
        labels == other.labels &&
        listingTorlenorUrl == other.listingTorlenorUrl &&
        thumbnail == other.thumbnail &&
        attachments == other.attachments &&
        title == other.title
  }

  /**
   * Each step computes 31 * result plus the hash of the next property, starting from the hash of
   * typename. For example, if typename and id hash to 1 and 2, the second step gives 31 * 1 + 2 =
   * 33. Int overflow wraps around without error.
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + id.hashCode()
    // A null askingPrice adds 0, yet equals still tells it apart from a price whose hash happens
    // to be 0.
    result = 31 * result + (askingPrice?.hashCode() ?: 0)
    result = 31 * result + housingForm.hashCode()
    result = 31 * result + (listingBrokerUrl?.hashCode() ?: 0)
    result = 31 * result + (livingArea?.hashCode() ?: 0)
    result = 31 * result + floorPlanImages.hashCode()
    result = 31 * result + (formattedLivingAndSupplementalAreas?.hashCode() ?: 0)
    result = 31 * result + (formattedLandArea?.hashCode() ?: 0)
    result = 31 * result + (formattedNumberOfRooms?.hashCode() ?: 0)
    result = 31 * result + (formattedFloor?.hashCode() ?: 0)
    result = 31 * result + (numberOfRooms?.hashCode() ?: 0)
    result = 31 * result + (fee?.hashCode() ?: 0)
    result = 31 * result + labels.hashCode()
    result = 31 * result + (listingTorlenorUrl?.hashCode() ?: 0)
    result = 31 * result + (thumbnail?.hashCode() ?: 0)
    result = 31 * result + attachments.hashCode()
    result = 31 * result + title.hashCode()
    return result
  }

  /**
   * typename is printed under the GraphQL name __typename, and nested values print through their
   * own toString.
   */
  override fun toString(): String =
      "GraphProjectUnit(__typename=$typename, id=$id, askingPrice=$askingPrice, housingForm=$housingForm" +
          ", listingBrokerUrl=$listingBrokerUrl, livingArea=$livingArea, floorPlanImages=$floorPlanImages" +
          ", formattedLivingAndSupplementalAreas=$formattedLivingAndSupplementalAreas, formattedLandArea=$formattedLandArea" +
          ", formattedNumberOfRooms=$formattedNumberOfRooms, formattedFloor=$formattedFloor, numberOfRooms=$numberOfRooms, fee=$fee" +
          ", labels=$labels, listingTorlenorUrl=$listingTorlenorUrl, thumbnail=$thumbnail, attachments=$attachments, title=" +
          "$title)"

  /**
   * Equal only to another AskingPrice with the same typename and an equal GraphMoney.
   */
  class AskingPrice(val typename: String, val graphMoney: GraphMoney) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AskingPrice) return false
      return typename == other.typename &&
          graphMoney == other.graphMoney
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + graphMoney.hashCode()
      return result
    }

    override fun toString(): String =
        "AskingPrice(__typename=$typename, graphMoney=$graphMoney)"
  }

  /**
   * graphVideoAttachment may be null. equals and hashCode both handle that case, with null hashing
   * as 0.
   */
  class Attachment(
    val typename: String,
    val graphVideoAttachment: GraphVideoAttachment?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Attachment) return false
      return typename == other.typename &&
          graphVideoAttachment == other.graphVideoAttachment
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (graphVideoAttachment?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "Attachment(__typename=$typename, graphVideoAttachment=$graphVideoAttachment)"
  }

  /**
   * Fee has the same fields as AskingPrice, but the is check in each equals means a Fee never
   * equals an AskingPrice.
   */
  class Fee(val typename: String, val graphMoney: GraphMoney) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Fee) return false
      return typename == other.typename &&
          graphMoney == other.graphMoney
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + graphMoney.hashCode()
      return result
    }

    override fun toString(): String =
        "Fee(__typename=$typename, graphMoney=$graphMoney)"
  }

  /**
   * Equality and hash depend on both typename and graphImage.
   */
  class FloorPlanImage(val typename: String, val graphImage: GraphImage) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FloorPlanImage) return false
      return typename == other.typename &&
          graphImage == other.graphImage
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + graphImage.hashCode()
      return result
    }

    override fun toString(): String =
        "FloorPlanImage(__typename=$typename, graphImage=$graphImage)"
  }

  /**
   * Compared by typename and by the GraphHousingForm value.
   */
  class HousingForm(
    val typename: String,
    val graphHousingForm: GraphHousingForm
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HousingForm) return false
      return typename == other.typename &&
          graphHousingForm == other.graphHousingForm
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + graphHousingForm.hashCode()
      return result
    }

    override fun toString(): String =
        "HousingForm(__typename=$typename, graphHousingForm=$graphHousingForm)"
  }

  /**
   * Compared by typename and by the GraphLabel value; the labels list compares these in list
   * order.
   */
  class Label(val typename: String, val graphLabel: GraphLabel) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Label) return false
      return typename == other.typename &&
          graphLabel == other.graphLabel
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + graphLabel.hashCode()
      return result
    }

    override fun toString(): String =
        "Label(__typename=$typename, graphLabel=$graphLabel)"
  }

  /**
   * Thumbnail has the same shape as FloorPlanImage, but a Thumbnail and a FloorPlanImage with
   * equal contents are still unequal.
   */
  class Thumbnail(val typename: String, val graphImage: GraphImage) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Thumbnail) return false
      return typename == other.typename &&
          graphImage == other.graphImage
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + graphImage.hashCode()
      return result
    }

    override fun toString(): String =
        "Thumbnail(__typename=$typename, graphImage=$graphImage)"
  }
}
