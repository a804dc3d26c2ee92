/*
 * Declares no members of its own; implementers satisfy Page alone.
 */
package se.torlenor.android.common.analytics.ga4.model

interface ImageGalleryPage : Page
