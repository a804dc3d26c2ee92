/*
 * Sealed Card subtype adding combined area text and an optional active package.
 */
package se.torlenor.android.domain.dtos

import se.torlenor.android.apollo.type.ActivePackage

sealed interface LocationInfo : Card {
    override val locationDescription: String

    val livingAndSupplementalAreas: String?

    val activePackage: ActivePackage?
}
