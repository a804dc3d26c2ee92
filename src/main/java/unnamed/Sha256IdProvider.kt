/*
 * Supplies the SHA-256 digest of the string from DeviceIdSource.get() as both the title and the
 * subtitle.
 */
package unnamed

import com.usercentrics.sdk.core.hash.SHA256

class Sha256IdProvider : DisplayLabels {

    override fun getTitle(): String {
        return digest(deviceId())
    }

    override fun getSubtitle(): String {
        return digest(deviceId())
    }

    fun digest(input: String): String {
        return SHA256.digest(input)
    }

    fun deviceId(): String {
        return DeviceIdSource.get()
    }
}
