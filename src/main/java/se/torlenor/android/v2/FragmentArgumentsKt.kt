/*
 * Reads the FragmentArguments parcel stored under a fixed key in a nullable Bundle, and throws
 * IllegalStateException when the bundle or the value is missing.
 */
package se.torlenor.android.v2

import android.os.Bundle

fun Bundle?.getFragmentArguments(): FragmentArguments {
    if (this == null) {
        throw IllegalStateException("Trying to create detail fragment without arguments")
    }

    return getParcelable<FragmentArguments>("PropertyDetailsFragmentV2.arguments")
        ?: throw IllegalStateException("No propertyId present in arguments")
}
