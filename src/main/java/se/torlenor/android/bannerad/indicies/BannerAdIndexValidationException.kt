/*
 * Throwable raised when banner ad index validation fails, with a message.
 */
package se.torlenor.android.bannerad.indicies

class BannerAdIndexValidationException(message: String) : Throwable(message)
