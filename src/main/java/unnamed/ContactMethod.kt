/*
 * Closed set of four contact options, each a singleton data object.
 */
package unnamed

sealed class ContactMethod {
    data object Form : ContactMethod()
    data object Call : ContactMethod()
    data object SMS : ContactMethod()
    data object ShowBrokerContact : ContactMethod()
}
