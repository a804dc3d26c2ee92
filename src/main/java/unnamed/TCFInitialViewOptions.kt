/*
 * Immutable group of four flags, three integer settings and a ConsentState2, with generated
 * equals, hashCode and copy.
 */
package unnamed

internal data class TCFInitialViewOptions(
    val resurfacePurposeChanged: Boolean,
    val resurfaceVendorAdded: Boolean,
    val noGDPRConsentActionPerformed: Boolean,
    val resurfacePeriod: Int,
    val settingsTCFPolicyVersion: Int,
    val storedTcStringPolicyVersion: Int,
    val resurfaceATPChanged: Boolean,
    val sharedInitialViewOptions: ConsentState2
)
