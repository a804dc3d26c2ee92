package unnamed

import java.io.File

/**
 * Configuration for creating an Identity instance
 */
data class IdentityConfiguration(
    val instanceName: String,
    val apiKey: String? = null,
    val experimentApiKey: String? = null,
    val identityStorageProvider: ClientFactory,
    val storageDirectory: File,
    val fileName: String,
    val logger: Logger10? = null,
)
