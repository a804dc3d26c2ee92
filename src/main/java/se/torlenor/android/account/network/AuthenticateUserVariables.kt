/*
 * Holds the email and password variables; Moshi generates its JSON adapter.
 */
package se.torlenor.android.account.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticateUserVariables(val email:String, val password:String)
