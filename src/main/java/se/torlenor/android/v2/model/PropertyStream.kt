/*
 * Describes a property's live-stream showing: embed link, state from the Apollo-generated enum,
 * scheduled start and optional end.
 */
package se.torlenor.android.v2.model

import se.torlenor.android.apollo.type.ShowingLiveStreamStateEnum

data class PropertyStream(
    val propertyId: String,
    val embedUrl: String,
    val state: ShowingLiveStreamStateEnum,
    val scheduledAt: Double,
    val scheduledEndAt: Double?
)
