/*
 * Error subtype whose message describes invalid banner ad indices.
 */
package se.torlenor.android.bannerad.indicies

import se.torlenor.android.core.network.Error

class BannerAdIndexValidationError(message: String) : Error(message)
