/*
 * Immutable teaser summary of a listing with hand-written value semantics. equals, hashCode and
 * toString each cover all eleven constructor properties in declaration order, so equal instances
 * also hash alike. The companion's PREVIEW gives one fixed sample and takes its agency name from
 * BrokerAgency.SAMPLE.
 */
package unnamed

import se.torlenor.android.domain.dtos.BrokerAgency
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.imageloading.Image

public class TeaserListing(
    public val id: String,
    public val area: String,
    public val brokerLogoUrlLight: String,
    public val brokerLogoUrlDark: String?,
    public val brokerAgencyName: String,
    public val brokerAgencyLink: String,
    public val housingForm: HousingFormGroup,
    public val images: List<Image>,
    public val livingArea: Double?,
    public val municipality: String,
    public val numberOfRooms: Double?,
) {
    public companion object {
        /**
         * Built once when the companion initializes and shared by every reader; it fills
         * livingArea and numberOfRooms, although both are nullable.
         */
        public val PREVIEW: TeaserListing =
            TeaserListing(
                id = "123",
                area = "Södermalm",
                brokerLogoUrlLight = "https://www.listings.test/agency",
                brokerLogoUrlDark = "https://www.listings.test/agency/dark",
                brokerAgencyName = BrokerAgency.SAMPLE.name,
                brokerAgencyLink = "https://www.example.com/broker",
                housingForm = HousingFormGroup.APARTMENTS,
                images = listOf(Image.sample),
                livingArea = 72.0,
                municipality = "Stockholms kommun",
                numberOfRooms = 3.0,
            )
    }

    override fun equals(other: Any?): Boolean {
        // Identity short-circuits before the eleven field comparisons; null or any
        // non-TeaserListing returns false.
        if (this === other) return true
        if (other !is TeaserListing) return false

        if (id != other.id) return false
        if (area != other.area) return false
        if (brokerLogoUrlLight != other.brokerLogoUrlLight) return false
        // Nullable properties compare equal when both are null.
        if (brokerLogoUrlDark != other.brokerLogoUrlDark) return false
        if (brokerAgencyName != other.brokerAgencyName) return false
        if (brokerAgencyLink != other.brokerAgencyLink) return false
        if (housingForm != other.housingForm) return false
        // images compares as a list, element by element and in order.
        if (images != other.images) return false
        if (livingArea != other.livingArea) return false
        if (municipality != other.municipality) return false
        if (numberOfRooms != other.numberOfRooms) return false

        return true
    }

    /**
     * Folds every property into one Int as result = 31 * result + next hash, with a null
     * contributing 0. If id hashed to 1 and area to 2, result would be 33 after the second step.
     * Overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + area.hashCode()
        result = 31 * result + brokerLogoUrlLight.hashCode()
        result = 31 * result + (brokerLogoUrlDark?.hashCode() ?: 0)
        result = 31 * result + brokerAgencyName.hashCode()
        result = 31 * result + brokerAgencyLink.hashCode()
        result = 31 * result + housingForm.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + (livingArea?.hashCode() ?: 0)
        result = 31 * result + municipality.hashCode()
        result = 31 * result + (numberOfRooms?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property in declaration order, and images prints through the list's own
     * toString.
     */
    override fun toString(): String {
        return "TeaserListing(id=$id, area=$area, brokerLogoUrlLight=$brokerLogoUrlLight, brokerLogoUrlDark=$brokerLogoUrlDark, brokerAgencyName=$brokerAgencyName, brokerAgencyLink=$brokerAgencyLink, housingForm=$housingForm, images=$images, livingArea=$livingArea, municipality=$municipality, numberOfRooms=$numberOfRooms)"
    }
}
