/*
 * Models the details of an off-market property as a closed set of three variants: house, apartment
 * and apartment building. All three expose the address, housing form and an optional street view
 * image URL through the sealed interface, so callers can read these without branching and use an
 * exhaustive when for the rest. A building nests floors, and each floor holds apartment entries
 * whose area and room values are already formatted text. Each variant carries a fixed sample
 * instance built from literal values.
 */
package se.torlenor.android.offmarketdetails.data.model

import se.torlenor.android.domain.dtos.HousingForm
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.Tenure

/**
 * Sealed, so a when over it is exhaustive with only the House, Apartment and ApartmentBuilding
 * branches.
 */
sealed interface OffMarketDetails {
    val address: OffMarketAddress
    val housingForm: HousingForm
    /**
     * Nullable, and every sample instance sets it to null.
     */
    val streetViewImageUrl: String?

    data class House(
        val id: String,
        override val address: OffMarketAddress,
        override val housingForm: HousingForm,
        override val streetViewImageUrl: String?,
        val tenure: Tenure,
        val constructionYearSpan: String?,
        val landAreaFormatted: String?,
        val livingAreaFormatted: String?,
        val numberOfRooms: Double?,
    ) : OffMarketDetails {
        companion object {
            val Example =
                House(
                    id = "house-1",
                    address = OffMarketAddress.Example,
                    housingForm = HousingForm("Villa", HousingFormGroup.HOUSES, HousingFormEnum.HOUSE),
                    streetViewImageUrl = null,
                    tenure = Tenure("Äganderätt"),
                    constructionYearSpan = "1985",
                    landAreaFormatted = "800 m²",
                    livingAreaFormatted = "140 m²",
                    numberOfRooms = 5.0,
                )
        }
    }

    /**
     * Same fields as House except that it has no land area.
     */
    data class Apartment(
        val id: String,
        override val address: OffMarketAddress,
        override val housingForm: HousingForm,
        override val streetViewImageUrl: String?,
        val tenure: Tenure,
        val constructionYearSpan: String?,
        val livingAreaFormatted: String?,
        val numberOfRooms: Double?,
    ) : OffMarketDetails {
        companion object {
            val Example =
                Apartment(
                    id = "apt-1",
                    address = OffMarketAddress.Example,
                    housingForm = HousingForm("Lägenhet", HousingFormGroup.APARTMENTS, HousingFormEnum.APARTMENT),
                    streetViewImageUrl = null,
                    tenure = Tenure("Bostadsrätt"),
                    constructionYearSpan = "1920",
                    livingAreaFormatted = "65 m²",
                    numberOfRooms = 2.5,
                )
        }
    }

    /**
     * Carries per-floor apartment listings instead of area and room fields; numberOfApartments and
     * numberOfFloors are stored separately, and nothing here checks them against the floors list.
     */
    data class ApartmentBuilding(
        val id: String,
        override val address: OffMarketAddress,
        override val housingForm: HousingForm,
        override val streetViewImageUrl: String?,
        val tenure: Tenure,
        val constructionYearSpan: String?,
        val numberOfApartments: Int,
        val numberOfFloors: Int?,
        val floors: List<Floor>,
    ) : OffMarketDetails {
        companion object {
            /**
             * Builds 5 floors with 4 entries each, which agrees with numberOfApartments = 20;
             * apartment numbers come from floor * 100 + 1100 + apt, so floor 2, door 3 gives 200 +
             * 1100 + 3 = 1303, and floor 1, door 1 gives 1201.
             */
            val Example =
                ApartmentBuilding(
                    id = "bld-1",
                    address = OffMarketAddress.Example,
                    housingForm = HousingForm("Flerbostadshus", HousingFormGroup.APARTMENTS, HousingFormEnum.APARTMENT),
                    streetViewImageUrl = null,
                    tenure = Tenure("Bostadsrätt"),
                    constructionYearSpan = "1920",
                    numberOfApartments = 20,
                    numberOfFloors = 5,
                    floors =
                        (1..5).map { floor ->
                            Floor(
                                level = floor,
                                apartments =
                                    (1..4).map { apt ->
                                        ApartmentEntry(
                                            id = "apt-$floor-$apt",
                                            apartmentNumber = "${floor * 100 + 1100 + apt}",
                                            normalizedAddress = "stadsgatan-20-stockholm-${floor * 100 + 1100 + apt}",
                                            placementDescription = "$apt:a dörren från vänster",
                                            livingAreaFormatted = "70 m²",
                                            numberOfRoomsFormatted = "3 rum",
                                        )
                                    },
                            )
                        },
                )
        }
    }

    /**
     * level is stored as given; the sample numbers floors from 1.
     */
    data class Floor(
        val level: Int,
        val apartments: List<ApartmentEntry>,
    )

    /**
     * One apartment within a floor; the identifying and placement fields are required, while area
     * and room count are preformatted strings that may be null.
     */
    data class ApartmentEntry(
        val id: String,
        val apartmentNumber: String,
        val normalizedAddress: String,
        val placementDescription: String,
        val livingAreaFormatted: String?,
        val numberOfRoomsFormatted: String?,
    )
}
