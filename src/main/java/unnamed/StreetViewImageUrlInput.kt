/*
 * Input for a street view image URL: width and height required; fov, heading and pitch stay absent
 * unless set.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class StreetViewImageUrlInput(
    val fov: Optional<Int> = Optional.Absent,
    val heading: Optional<Int> = Optional.Absent,
    val height: Int,
    val pitch: Optional<Int> = Optional.Absent,
    val width: Int,
)
