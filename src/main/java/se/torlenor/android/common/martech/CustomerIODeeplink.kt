/*
 * Recovers the deep link from a push notification Intent. It reads the parcelable payload stored
 * under CIO_NOTIFICATION_EXTRAS_KEY, takes its deepLink string, decodes the prefixed URL-safe
 * Base64 into JSON, and parses the rendered field as a Uri. Every failure is logged and turned
 * into null.
 */
package se.torlenor.android.common.martech

import android.content.Intent
import android.net.Uri
import android.os.Build
import io.customer.messagingpush.data.model.CustomerIOParsedPushPayload
import kotlin.io.encoding.Base64
import kotlinx.serialization.json.Json
import se.torlenor.android.core.logger.Logger
import unnamed.CustomerIOPushPayload

internal const val CIO_NOTIFICATION_EXTRAS_KEY = "CIO_NotificationPayloadExtras"
private const val CUSTOMER_IO_DEEPLINK_PREFIX = "CIO--LINK-"

fun extractCustomerIODeeplink(intent: Intent): Uri? {
    val rawPayload =
        if (intent.hasExtra(CIO_NOTIFICATION_EXTRAS_KEY)) {
            // From API 33 the type-safe getParcelableExtra overload is used. Older versions need
            // the deprecated one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    CIO_NOTIFICATION_EXTRAS_KEY,
                    CustomerIOParsedPushPayload::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<CustomerIOParsedPushPayload>(CIO_NOTIFICATION_EXTRAS_KEY)
            }?.deepLink
        } else {
            null
        }

    // A missing extra, missing payload or blank link all arrive here as null or blank and produce
    // null.
    val uriString = decodeCustomerIODeeplink(rawPayload)

    return uriString?.let {
        try {
            Uri.parse(it)
        } catch (e: Exception) {
            Logger.e("CustomerIODeeplink", e)
            null
        }
    }
}

private fun decodeCustomerIODeeplink(uriString: String?): String? {
    if (uriString.isNullOrBlank()) {
        return null
    }

    return try {
        // Restore the standard Base64 alphabet and padding from the URL-safe form
        val base64 =
            uriString
                .removePrefix(CUSTOMER_IO_DEEPLINK_PREFIX)
                .replace("-", "+")
                .replace("_", "/")

        // The outer modulo keeps an aligned string from gaining four padding characters. For
        // example, length 10 gets "==" and length 12 gets nothing.
        val paddedBase64 = base64 + "=".repeat((4 - base64.length % 4) % 4)

        val decodedJson =
            Base64.Default.decode(paddedBase64).decodeToString()

        Json.decodeFromString<CustomerIOPushPayload>(decodedJson).rendered
    } catch (e: Exception) {
        Logger.e("CustomerIODeeplink", e)
        null
    }
}
