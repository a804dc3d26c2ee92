/*
 * OfflineHandler whose mutable offline flag starts as false.
 */
package unnamed

class OfflineState : OfflineHandler {
    override var offline = false
}
