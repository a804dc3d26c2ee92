/*
 * Maps each contact form intention to the string value it is reported with.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class ContactFormIdentifier(val value: String) {
    SELLING_INTENTION("selling_intention"),
    BUYING_INTENTION("buying_intention"),
    OTHER_INTENTION("other_intention")
}
