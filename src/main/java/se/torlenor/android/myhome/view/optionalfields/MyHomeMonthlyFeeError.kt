/*
 * Defines the monthly fee error cases, each holding the string resource id of its message.
 */
package se.torlenor.android.myhome.view.optionalfields

import androidx.annotation.StringRes
import gn.R

enum class MyHomeMonthlyFeeError(@StringRes val errorMessageRes: Int) {
    MIN(R.string.my_home_monthly_fee_min_error),
    FORMAT(R.string.my_home_monthly_fee_format_error),
}
