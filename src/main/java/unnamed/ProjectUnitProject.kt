/*
 * Holds the fields selected for a project as immutable data, and each nested object carries its
 * own __typename. The developer and the agency have separate types for customization, branding and
 * logo with identical fields, so their values cannot be used in place of each other.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * housingForm, images, id, listingCollectionIds and isUpcoming are non-null, and every other
 * top-level field may be null.
 */
data class ProjectUnitProject(
  val __typename: String,
  val description: String?,
  val housingForm: HousingForm,
  val formattedLowestPrice: String?,
  val id: String,
  val formattedLivingAreaRange: String?,
  val formattedRoomsRange: String?,
  val streetAddress: String?,
  val images: Images,
  val area: String?,
  val municipality: Municipality?,
  val propertyDeveloper: PropertyDeveloper?,
  val brokerAgency: BrokerAgency?,
  val listingCollectionIds: List<String>,
  val isUpcoming: Boolean
) : Fragment.Data {
  /**
   * Pairs the shared GraphHousingForm data with its __typename, as Images, Logo and Logo1 do for
   * their graph types.
   */
  data class HousingForm(
    val __typename: String,
    val graphHousingForm: GraphHousingForm
  )

  data class Images(
    val __typename: String,
    val graphListingImageResults: GraphListingImageResults
  )

  data class Municipality(
    val __typename: String,
    val fullName: String
  )

  data class PropertyDeveloper(
    val __typename: String,
    val brokerCustomization: BrokerCustomization?,
    val branding: Branding,
    val name: String,
    val id: String
  )

  data class Branding(
    val __typename: String,
    val logo: Logo?
  )

  data class Logo(
    val __typename: String,
    val graphLogo: GraphLogo
  )

  data class BrokerCustomization(
    val __typename: String,
    val logoUrl: String?
  )

  data class BrokerAgency(
    val __typename: String,
    val brokerCustomization: BrokerCustomization1?,
    val branding: Branding1,
    val name: String,
    val id: String
  )

  data class Branding1(
    val __typename: String,
    val logo: Logo1?
  )

  data class Logo1(
    val __typename: String,
    val graphLogo: GraphLogo
  )

  data class BrokerCustomization1(
    val __typename: String,
    val logoUrl: String?
  )
}
