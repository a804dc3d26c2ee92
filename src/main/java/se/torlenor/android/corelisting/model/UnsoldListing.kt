package se.torlenor.android.corelisting.model

/**
 * Built once when this file's class loads. New code should use ActiveListing.Example.
 */
@Deprecated("Use ActiveListing.Example instead")
val activeListingExample = ActiveListing.example()

/**
 * Helper function to find the first entitlement of type [E] on a [ProjectListing].
 *
 * @param E The expected entitlement type
 * @return The first entitlement that is an instance of [E], otherwise `null`
 */
inline fun <reified E> ProjectListing.findProjectEntitlement(): E? =
    entitlements.firstOrNull { it is E } as E?
