/*
 * Marker interface extending TrackingEvents; it adds no members of its own.
 */
package unnamed

interface BrokerContactEvents : TrackingEvents {

}
