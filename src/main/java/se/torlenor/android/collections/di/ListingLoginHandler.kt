package se.torlenor.android.collections.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Dependency Injection qualifier for listing-specific login handling.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ListingLoginHandler
