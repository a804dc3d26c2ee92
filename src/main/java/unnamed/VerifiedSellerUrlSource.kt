package unnamed

/**
 * Suspending, and its non-null return type rules out a null URL.
 */
internal interface VerifiedSellerUrlSource {
    suspend fun fetchVerifiedSellerUrl(): String
}
