/*
 * Pairs each monthly-fee validation failure with its message string resource.
 */
package se.torlenor.android.feature.optionalfields.ui

import unnamed.StringResources3

enum class OptionalFieldsMonthlyFeeError(val errorMessageRes: Int) {
    MIN(StringResources3.my_home_monthly_fee_min_error),
    FORMAT(StringResources3.my_home_monthly_fee_format_error),
}
