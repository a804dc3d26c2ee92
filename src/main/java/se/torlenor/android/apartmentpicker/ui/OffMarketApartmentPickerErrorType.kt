/*
 * Names the load failures the off-market apartment picker reports; FirstPage is the only one.
 */
package se.torlenor.android.apartmentpicker.ui

enum class OffMarketApartmentPickerErrorType {
    FirstPage
}
