package se.torlenor.android.core.network.di

import com.auth0.android.jwt.JWT

import javax.inject.Inject

import unnamed.Errors

class JwtUtil @Inject constructor() {
    fun getEmailClaim(jwtToken: String): String? {
        val decode = JWT(jwtToken)

        // Returns the claim if present; otherwise the result is whatever Errors.fail returns.
        return decode.claims["email"]?.asString()?.let {
            return it
        } ?: kotlin.run {
            Errors.fail("Missing email claim")
        }
    }
}
