/*
 * Exposes a mutable, nullable Usercentrics location and a read-only consent flag.
 */
package unnamed

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

internal interface LocationStore3 {
    var location: UsercentricsLocation?
    val hasConsent: Boolean
}
