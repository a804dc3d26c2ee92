/*
 * Describes the content of one listing card as a single value object: titles, images, lines of
 * information, optional description and broker data, and labels shown on the image and below it.
 * List fields use immutable list types and default to empty persistent lists, so callers only pass
 * what a card actually shows. One list is derived from infoLabels when the object is built. The
 * companion object provides a fully filled sample instance.
 */
package se.torlenor.android.ui.components.listingcard

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.ui.components.listingcard.CardLabel.IconLabel
import se.torlenor.android.ui.components.listingcard.CardLabel.TextLabel
import se.torlenor.android.ui.nest.icons.IconType

import unnamed.ListingCardExtra

/**
 * Defaults apply when an argument is left out: a MEDIUM image size, three items in the small card,
 * and no paid placement product. secondaryInformation defaults to null, but tertiaryInformation
 * defaults to an empty list, so only the former needs a null check. isSaved is the only var, so it
 * can change on an existing instance, and as a constructor property it still affects equals and
 * hashCode.
 */
data class ListingCardData(
  val id: String,
  val listingId: String?,
  val title: String?,
  val subtitle: String?,
  val housingFormGroup: HousingFormGroup,
  val images: ImmutableList<Image>,
  val imageSize: ListingCardImageSize = ListingCardImageSize.MEDIUM,
  val primaryInformation: ImmutableList<String>,
  var isSaved: Boolean,
  val secondaryInformation: ImmutableList<String>? = null,
  val tertiaryInformation: ImmutableList<String> = persistentListOf(),
  val description: Description? = null,
  val brokerInfo: BrokerInfo? = null,
  val brokerAgencyInfo: BrokerAgencyInfo? = null,
  val galleryHighlight: ListingCardExtra? = null,
  val mapThumbnail: String? = null,
  val imageLabels: ImmutableList<CardLabel> = persistentListOf(),
  val infoLabels: ImmutableList<CardLabel.TextLabel> = persistentListOf(),
  val removedBeforeShowing: Boolean = false,
  val markedAsNew: Boolean = false,
  val numberOfItemsInSmallCard: Int = 3,
  val isTeaserLocked: Boolean = false,
  val paidPlacementProduct: String? = null,
) {
  /**
   * The example in the companion object is equal, field by field, to the brokerInfo built inline
   * in ListingCardData.Example, so the two compare equal as data class values.
   */
  data class BrokerInfo(val name: String, val image: String, val showAsImageLabel: Boolean) {
    companion object {
      val example: BrokerInfo = BrokerInfo(
        name = "Steve Buscemi",
        image = "https://www.homes.example/broker",
        showAsImageLabel = true,
      )
    }
  }

  data class BrokerAgencyInfo(val name: String, val logo: String)
  /**
   * When maxLines is not given, it defaults to 3.
   */
  data class Description(val text: String, val maxLines: Int = 3)

  // Info labels without the product labels.
  val nonVasInfoLabels: PersistentList<CardLabel.TextLabel> =
    infoLabels.filterNot { it.type == CardLabel.TextLabel.Type.PRODUCT }.toPersistentList()

  companion object {
    // This sample sets every label list. Its four infoLabels include one PRODUCT label, so
    // nonVasInfoLabels holds the remaining three (Hiss, Balkong, Energieffektiv). All five images
    // are the same Image.sample, and secondaryInformation keeps its null default.
    val Example: ListingCardData = ListingCardData(
      id = "1",
      listingId = "1",
      title = "Berggatan 1",
      subtitle = "Enskede - Svedmyra, Stockholms kommun",
      housingFormGroup = HousingFormGroup.HOUSES,
      images = persistentListOf<Image>(
        Image.sample,
        Image.sample,
        Image.sample,
        Image.sample,
        Image.sample,
      ),
      imageSize = ListingCardImageSize.XX_LARGE,
      primaryInformation = persistentListOf(
        "4 900 000 kr",
        "76m²",
        "3 rum",
        "vån 1/4",
      ),
      isSaved = true,
      tertiaryInformation = persistentListOf(
        "5000 kr/mån",
        "20 000 kr/m²",
      ),
      description = Description(
        text =
          "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. " +
            "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. " +
            "Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. " +
            "Excepteur sint occaecat cupidatat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum.",
      ),
      brokerInfo = BrokerInfo(
        name = "Steve Buscemi",
        image = "https://www.homes.example/broker",
        showAsImageLabel = true,
      ),
      brokerAgencyInfo = BrokerAgencyInfo(
        name = "Makleriet",
        logo = "https://www.homes.example/agency",
      ),
      imageLabels = persistentListOf(
        TextLabel(
          text = "Såld 23 Januari",
          type = TextLabel.Type.SALE,
        ),
        IconLabel(
          icon = IconType.Cube,
          contentDescription = null,
        ),
        IconLabel(
          icon = IconType.Video,
          contentDescription = null,
        ),
      ),
      infoLabels = persistentListOf(
        TextLabel(text = "Premium", type = TextLabel.Type.PRODUCT),
        TextLabel(text = "Hiss"),
        TextLabel(text = "Balkong"),
        TextLabel(text = "Energieffektiv", icon = IconType.Leaf),
      ),
    )
  }
}
