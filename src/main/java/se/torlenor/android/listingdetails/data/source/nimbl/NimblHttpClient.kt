package se.torlenor.android.listingdetails.data.source.nimbl

import javax.inject.Qualifier

/**
 * Dependency-injection qualifier that tells a dedicated HttpClient binding apart from the others.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class NimblHttpClient
