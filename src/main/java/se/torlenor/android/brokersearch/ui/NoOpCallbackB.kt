/*
 * An empty lambda that does nothing, used as a placeholder callback in previews.
 */
package se.torlenor.android.brokersearch.ui

val NoOpCallbackB = { }
