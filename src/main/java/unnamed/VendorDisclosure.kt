package unnamed

/**
 * Represents disclosure information for a vendor, detailing how they handle user data, processing purposes,
 * legal basis, and relevant company details.
 */
internal class VendorDisclosure(
    val dataCollected: TitledDataPurposes,
    val dataDistribution: DataDistribution,
    val dataPurposes: TitledDataPurposes,
    val dataRecipientsTitle: String,
    val descriptionTitle: String,
    val history: TitledDataPurposes,
    val legalBasis: TitledDataPurposes,
    val processingCompanyTitle: String,
    val retentionPeriodTitle: String,
    val technologiesUsed: TitledDataPurposes,
    val urls: VendorUrls,
)
