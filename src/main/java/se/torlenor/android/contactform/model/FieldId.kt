/*
 * Names each contact form field, used as builder keys and lookup targets.
 */
package se.torlenor.android.contactform.model

enum class FieldId {
    FIRST_NAME,
    LAST_NAME,
    EMAIL,
    PHONE,
    MESSAGE,
    AGREEMENT,
    PREAPPROVED_MORTGAGE,
    CAPTCHA,
}
