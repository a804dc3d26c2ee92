/*
 * Callback contract that receives a consent update event and extends BaseListener.
 */
package unnamed

interface ConsentUpdateListener: BaseListener {
    fun onConsentUpdate(
        event: UsercentricsEventConsentUpdate
    )
}
