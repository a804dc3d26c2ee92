/*
 * Holds a labelled URL plus a flag marking whether it is external.
 */
package se.torlenor.android.consent.model

data class ConsentLink(
    val label: String,
    val url: String,
    val external: Boolean,
)
