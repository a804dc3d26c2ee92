/*
 * Maps a GraphAward to the domain Award by copying category, placement and years.
 */
package unnamed

import se.torlenor.android.domain.dtos.Award

public fun GraphAward.toAward(): Award = Award(
  category = category,
  placement = placement,
  years = years,
)
