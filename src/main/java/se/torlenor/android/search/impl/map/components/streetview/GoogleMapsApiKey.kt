package se.torlenor.android.search.impl.map.components.streetview

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier to distinguish Google Maps API key from other string dependencies.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GoogleMapsApiKey
