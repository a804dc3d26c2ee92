package unnamed

import androidx.window.area.WindowAreaCapability

/**
 * Translates a window area status code into a [WindowAreaCapability.Status] for the given vendor API level.
 */
object WindowAreaStatusTranslator {
    fun translate(
        status: Int,
        sessionActive: Boolean = false,
        vendorApiLevel: Int = WindowExtensionsInfo.vendorApiLevel,
    ): WindowAreaCapability.Status {
        // Vendor API level 3 or lower goes to V3, which also takes sessionActive; higher levels
        // ignore sessionActive.
        return if (vendorApiLevel <= 3) {
            WindowAreaStatusTranslatorV3.translate(status, sessionActive)
        } else {
            WindowAreaStatusTranslatorV4.translate(status)
        }
    }
}
