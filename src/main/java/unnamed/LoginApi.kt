/*
 * Declares the login HTTP calls for Retrofit: one GET that fetches a login flow from a fixed path,
 * and POSTs that send a JSON body to a full URL given by the caller. Every call suspends and
 * returns Response, so HTTP error statuses come back as values rather than exceptions.
 */
package unnamed

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

import se.torlenor.android.account.data.AccountLinkingRequest
import se.torlenor.android.account.data.AccountLinkingResendCodeRequest
import se.torlenor.android.account.data.AccountLinkingSubmitCodeRequest
import se.torlenor.android.account.data.FlowResponse
import se.torlenor.android.account.data.LoginResponse
import se.torlenor.android.account.data.SocialLoginRequest
import se.torlenor.android.account.data.UsernamePasswordLoginRequest

interface LoginApi {
    /**
     * A leading slash resolves against the host of the base URL, dropping any base path.
     */
    @GET("/self-service/login/api")
    suspend fun getLoginFlow(): Response<FlowResponse>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    @POST
    suspend fun passwordLogin(
        @Url actionUrl: String,
        @Body usernamePasswordLoginRequest: UsernamePasswordLoginRequest,
    ): Response<LoginResponse>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    /**
     * The body type is SocialLoginRequest, shared with no other call here.
     */
    @POST
    suspend fun googleLogin(
        @Url actionUrl: String,
        @Body googleLoginRequest: SocialLoginRequest,
    ): Response<LoginResponse>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    @POST
    suspend fun resendAccountLinkingCode(
        @Url actionUrl: String,
        @Body accountLinkingRequest: AccountLinkingResendCodeRequest,
    ): Response<LoginResponse>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    @POST
    suspend fun submitAccountLinkingCode(
        @Url actionUrl: String,
        @Body accountLinkingSubmitCodeRequest: AccountLinkingSubmitCodeRequest,
    ): Response<LoginResponse>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    @POST
    suspend fun requestAccountLinking(
        @Url actionUrl: String,
        @Body accountLinkingRequest: AccountLinkingRequest,
    ): Response<LoginResponse>
}
