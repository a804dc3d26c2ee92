/*
 * Abstract base whose subclasses each carry one error string.
 */
package se.torlenor.android.core.network

abstract class Error(
    val error: String,
)
