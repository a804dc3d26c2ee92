package se.torlenor.android.core.network.di

import com.auth0.android.jwt.JWT

import javax.inject.Inject

import unnamed.ErrorReporter

class JwtUtil @Inject constructor() {
    fun getEmailClaim(jwtToken: String): String? {
        val decode = JWT(jwtToken)

        // Returns the claim if present; otherwise ErrorReporter.fail throws an IllegalStateException.
        return decode.claims["email"]?.asString()?.let {
            return it
        } ?: kotlin.run {
            ErrorReporter.fail("Missing email claim")
        }
    }
}
