/*
 * Wraps the list of banks that JSON carries under the "calculators" key, exposed as banks.
 */
package se.torlenor.android.bank.network.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import se.torlenor.android.core.network.dtos.Bank

@JsonClass(generateAdapter = true)
data class BankCalculators(@Json(name = "calculators") val banks: List<Bank>)
