/*
 * Housing type options, including an explicit NOT_SELECTED value instead of null.
 */
package se.torlenor.android.myhome.model

enum class HousingTypeEnum {
    HOUSE,
    APARTMENT,
    ROW_HOUSE,
    COTTAGE,
    NOT_SELECTED,
}
