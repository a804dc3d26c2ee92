package unnamed

import se.torlenor.android.apollo.type.ActivePackage
import se.torlenor.android.domain.dtos.Card

/**
 * A Card that also carries location text, area text and the active package.
 */
interface LocationInfo : Card {
    val locationDescription: String

    val livingAndSupplementalAreas: String

    val activePackage: ActivePackage
}
