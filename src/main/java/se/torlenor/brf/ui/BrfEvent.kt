/*
 * Closed set of event payloads, each tied to a brfName; ReportError also carries a listingId.
 */
package se.torlenor.brf.ui

sealed interface BrfEvent {
    data class OwnsProperty(
        val brfName: String,
        val ownsProperty: Boolean
    ) : BrfEvent

    data class PureAssociation(
        val brfName: String,
        val isPure: Boolean
    ) : BrfEvent

    data class ReportError(
        val brfName: String,
        val listingId: String
    ) : BrfEvent
}
