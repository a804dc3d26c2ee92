/*
 * A contract for types that expose a TrackConfiguration through afterTrackConfiguration.
 */
package unnamed

interface TrackConfigurationProvider {
    val afterTrackConfiguration: TrackConfiguration
}
