/*
 * Serializable highlight that pairs a highlight type with its display text; the type is encoded
 * through its own serializer, and the class carries a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import se.torlenor.android.listingdetails.data.source.nimbl.ApiNimblHighlightType
import se.torlenor.android.listingdetails.data.source.nimbl.ApiNimblHighlightTypeSerializer

@Serializable
@SerialName("se.torlenor.android.listingdetails.data.source.nimbl.ApiNimblHighlight")
data class ApiNimblHighlight(
  @Serializable(with = ApiNimblHighlightTypeSerializer::class)
  val type: ApiNimblHighlightType,
  val text: String
) {
  companion object {
    /**
     * Sample instance with an increase-value type and an amount string.
     */
    val EXAMPLE = ApiNimblHighlight(
      type = ApiNimblHighlightType.INCREASE_VALUE,
      text = "+ 3 800 000 kr"
    )
  }
}
