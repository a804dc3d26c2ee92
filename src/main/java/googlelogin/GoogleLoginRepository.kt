/*
 * Calls the backend to check the id token from a Google sign-in. The repository wraps the token in
 * a request body and sends it through a Retrofit service, which is built once from the injected
 * Retrofit instance.
 */
package googlelogin

import javax.inject.Inject
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST
import se.torlenor.android.login.googleaccount.data.model.VerifyGoogleLoginTokenRequest
import se.torlenor.android.login.googleaccount.data.model.VerifyGoogleLoginTokenResponse

/**
 * Trades the id token of a Google sign-in for the app's api token.
 */
class GoogleLoginRepository @Inject constructor(retrofit: Retrofit) {

    /**
     * The relative POST path resolves against the base URL of the Retrofit instance that is passed
     * in.
     */
    private val service: GoogleLoginService = retrofit.create(GoogleLoginService::class.java)

    /**
     * Suspends until the body is parsed; Retrofit throws HttpException on a non-2xx reply instead
     * of returning.
     */
    suspend fun verifyGoogleLoginToken(token: String): VerifyGoogleLoginTokenResponse =
        service.verifyGoogleLoginToken(VerifyGoogleLoginTokenRequest(token))
}

interface GoogleLoginService {
    @POST("google_login")
    suspend fun verifyGoogleLoginToken(@Body request: VerifyGoogleLoginTokenRequest): VerifyGoogleLoginTokenResponse
}
