package se.torlenor.android.search.impl.map.components.streetview

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for Street View HTTP client.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class StreetViewHttpClient
