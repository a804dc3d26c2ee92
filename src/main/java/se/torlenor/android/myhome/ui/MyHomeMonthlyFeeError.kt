/*
 * Maps monthly-fee validation failures, minimum and format only, to message resources.
 */
package se.torlenor.android.myhome.ui

import unnamed.StringResources

enum class MyHomeMonthlyFeeError(val errorMessageRes: Int) {
    MIN(StringResources.my_home_monthly_fee_min_error),
    FORMAT(StringResources.my_home_monthly_fee_format_error),
}
