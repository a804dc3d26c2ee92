/*
 * Enumerates four housing kinds plus a NOT_SELECTED value.
 */
package se.torlenor.android.myhome.view

enum class HousingTypeEnum {
    HOUSE, APARTMENT, ROW_HOUSE, COTTAGE, NOT_SELECTED
}
