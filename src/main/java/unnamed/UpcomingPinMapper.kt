/*
 * Converts one sample pin or one exact pin from the upcoming-map query result into the app's own
 * pin types, with no state kept between calls.
 */
package unnamed

import se.torlenor.android.domain.dtos.HousingFormGroup

/**
 * Turns the pins of an upcoming map answer into the map's own pins.
 */
object UpcomingPinMapper {
    /**
     * Coordinates become GraphCoordinates carrying the pin's __typename, with latitude and
     * longitude widened to Double.
     */
    fun toSamplePin(pin: MapSearchUpcomingQuery.SamplePin): SamplePin =
        SamplePin(
            id = pin.id,
            total = pin.total,
            tile = pin.tile,
            coordinates = GraphCoordinates(pin.__typename, pin.coordinates.latitude.toDouble(), pin.coordinates.longitude.toDouble()),
            appearance = pin.appearance,
        )

    /**
     * housingFormGroup is carried across by enum name through HousingFormGroup.safeValueOf; the
     * other fields are copied as they are.
     */
    fun toExactPin(pin: MapSearchUpcomingQuery.ExactPin): ExactPin =
        ExactPin(
            ids = pin.ids,
            total = pin.total,
            tile = pin.tile,
            label = pin.label,
            coordinates = pin.coordinates,
            housingFormGroup = HousingFormGroup.safeValueOf(pin.housingFormGroup.name),
            newConstruction = pin.newConstruction,
        )
}
