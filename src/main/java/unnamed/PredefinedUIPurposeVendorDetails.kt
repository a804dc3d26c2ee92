/*
 * A plain pair of title and value strings.
 */
package unnamed

data class PredefinedUIPurposeVendorDetails(
    val title: String,
    val value: String
)
