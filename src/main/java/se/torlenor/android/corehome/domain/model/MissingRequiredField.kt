/*
 * Lists two required fields as plain enum constants without properties.
 */
package se.torlenor.android.corehome.domain.model

enum class MissingRequiredField {
    LIVING_AREA,
    TENURE,
}
