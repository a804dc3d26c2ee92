/*
 * Holds one nullable id, the only field of a verification request response.
 */
package se.torlenor.android.account.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VerificationRequestResponse(val id: String?)
