/*
 * Lists the ways a monthly fee fails validation, each entry holding the string resource for its
 * message.
 */
package se.torlenor.android.myhome.ui.update

import androidx.annotation.StringRes

import se.torlenor.android.R.string as StringRes2
enum class MyHomeMonthlyFeeError(@StringRes val errorMessageRes: Int) {
    MIN(StringRes2.my_home_monthly_fee_min_error),
    FORMAT(StringRes2.my_home_monthly_fee_format_error)
}
