package unnamed

import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.extensions.toDtoHousingFormGroup

/**
 * Takes a GQL ExactPin object as input,
 * returns a mapped MapListing domain model
 */
fun SearchQuery.ExactPin.toMapListing(): MapListing {
    // This delegates to the Dto mapper, so both functions always return equal results.
    return toMapListingDto()
}

/**
 * Takes a GQL SamplePin object as input,
 * returns a mapped BoundsSearchItem domain model
 */
fun SearchQuery.SamplePin.toBoundsSearchItem(): BoundsSearchItem {
    return toBoundsSearchItemDto()
}

/**
 * Takes a GQL ExactPin object as input and maps it to a MapListing.
 */
fun SearchQuery.ExactPin.toMapListingDto(): MapListing {
    return MapListing(
        ids = ids,
        total = total,
        tile = tile,
        label = label,
        coordinates = coordinates,
        housingFormGroup = housingFormGroup.toDtoHousingFormGroup(),
        newConstruction = newConstruction
    )
}

/**
 * Takes a GQL SamplePin object as input and maps it to a BoundsSearchItem.
 */
fun SearchQuery.SamplePin.toBoundsSearchItemDto(): BoundsSearchItem {
    // Unlike the ExactPin mapper, housingFormGroup is passed through here without conversion.
    return BoundsSearchItem(
        id = id,
        title = title,
        subtitle = subtitle,
        housingFormGroup = housingFormGroup,
        coordinates = coordinates
    )
}
