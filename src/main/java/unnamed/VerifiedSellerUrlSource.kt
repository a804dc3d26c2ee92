package unnamed

/**
 * Suspending; null when the user has no verified seller URL.
 */
interface VerifiedSellerUrlSource {
    suspend fun fetchVerifiedSellerUrl(): String?
}
