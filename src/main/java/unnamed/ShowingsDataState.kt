/*
 * Holds an immutable list of open-house showings together with the isUpcoming flag.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import se.torlenor.android.domain.dtos.OpenHouse

data class ShowingsDataState(
    val showings: ImmutableList<OpenHouse>,
    val isUpcoming: Boolean,
)
