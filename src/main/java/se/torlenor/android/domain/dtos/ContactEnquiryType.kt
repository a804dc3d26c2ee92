/*
 * Kinds of contact enquiry, each with a fixed integer code.
 */
package se.torlenor.android.domain.dtos

enum class ContactEnquiryType(val type: Int) {
    CONTACT_TYPE_MOVE(0),
    CONTACT_TYPE_BUY(1),
    CONTACT_TYPE_GENERAL(2);
}
