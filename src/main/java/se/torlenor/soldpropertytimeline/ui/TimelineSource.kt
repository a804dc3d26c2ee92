package se.torlenor.soldpropertytimeline.ui

/**
 * Which listing a sold-price timeline is built from: an active listing or a sold one, by its id.
 */
sealed interface TimelineSource {
    data class Active(val id: String) : TimelineSource
    data class Sold(val id: String) : TimelineSource
}
