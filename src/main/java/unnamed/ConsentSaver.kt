/*
 * Contract for saving consent data with analytics, cross-device and webhook flags, reporting the
 * outcome through success or error callbacks.
 */
package unnamed

import com.usercentrics.sdk.v2.consent.data.SaveConsentsData

interface ConsentSaver {
    public fun saveConsents(
        consentsData: SaveConsentsData,
        analyticsFlag: Boolean,
        xdeviceFlag: Boolean,
        consentWebhook: Boolean,
        onSuccess: () -> Unit,
        onError: (throwable: Throwable) -> Unit
    )
}
