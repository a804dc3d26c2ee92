/*
 * True unless the pair's first value is false; a null pair or a null value also gives true.
 */
package se.torlenor.android.myhome.viewmodel

import unnamed.ValuePair

class EmailEnabledMapper {
    suspend operator fun invoke(unit: Unit, emailSetting: ValuePair<Boolean?, String?>?): Boolean =
        !(emailSetting?.first == false)
}
