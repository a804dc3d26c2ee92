package unnamed

import se.torlenor.android.domain.dtos.HousingFormGroup

/** The map's sample pin (a cluster of listings) of a for-sale map answer. */
fun MapSearchForSaleQuery.SamplePin.mapSearchItem(): SamplePin =
    SamplePin(
        id = id,
        total = total,
        tile = tile,
        coordinates = GraphCoordinates(__typename, coordinates.latitude.toDouble(), coordinates.longitude.toDouble()),
        appearance = appearance,
    )

/** The map's exact pin (listings at one place) of a for-sale map answer. */
fun MapSearchForSaleQuery.ExactPin.mapListing(): ExactPin =
    ExactPin(
        ids = ids,
        total = total,
        tile = tile,
        label = label,
        coordinates = coordinates,
        housingFormGroup = HousingFormGroup.safeValueOf(housingFormGroup.name),
        newConstruction = newConstruction,
    )
