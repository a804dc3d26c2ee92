/*
 * Runs a login through LoginApi: it fetches a login flow, posts the credential to the flow's
 * action URL and maps the HTTP status to an outcome. login reports through callbacks: a session
 * token, an account-linking handoff with the email and an action URL, or OryError.Other. That
 * action URL is the actionUrl the two linking-code methods take, so they follow a login that ended
 * in onAccountLinking. They return Result values for expected codes and throw HttpException for
 * any other code.
 */
package se.torlenor.android.account.data

import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import retrofit2.HttpException
import unnamed.Credential
import unnamed.Logger2
import unnamed.LoginApi
import unnamed.toSocialLoginRequest
import unnamed.toUsernamePasswordLoginRequest

class OryRepository @Inject constructor(private val oryService: LoginApi) {

    /**
     * Logs the cause and collapses every failure into OryError.Other, so callers never see the
     * underlying status or exception.
     */
    private fun handleOtherError(onError: (OryError) -> Unit, error: Exception) {
        Logger2.d(error)
        onError(OryError.Other)
    }

    suspend fun login(
        email: String,
        loginMethod: Credential,
        onSuccess: (String) -> Unit,
        onAccountLinking: (String, String) -> Unit,
        onError: (OryError) -> Unit
    ) {
        val flowResponse = oryService.getLoginFlow()
        // Without a flow action the login stops here and is reported as a generic error.
        val action = flowResponse.body()?.ui?.action ?: run {
            handleOtherError(onError, HttpException(flowResponse))
            return
        }

        // Both credential kinds post to the same flow action and share the status handling below.
        val response = when (loginMethod) {
            is Credential.Google -> oryService.googleLogin(action, loginMethod.toSocialLoginRequest())
            is Credential.UsernamePassword -> oryService.passwordLogin(
                action,
                loginMethod.toUsernamePasswordLoginRequest()
            )
        }

        when (response.code()) {
            // Success
            200 -> {
                val sessionToken = response.body()?.sessionToken

                // A 200 without a session token throws IllegalStateException via error(), and
                // onError is not called.
                if (response.body() != null && sessionToken != null) {
                    onSuccess(sessionToken)
                } else {
                    error("OryRepository: Session token is null when login response is successful")
                }
            }
            // Error
            400 -> {
                val errorBody = response.errorBody()?.string() ?: run {
                    handleOtherError(onError, HttpException(response))
                    return
                }

                try {
                    // ignoreUnknownKeys lets the decoder accept error bodies carrying fields
                    // LoginErrorResponse does not declare.
                    val json = Json { configureJson() }

                    val errorResponse = json.decodeFromString<LoginErrorResponse>(errorBody)
                    // Account linking goes ahead only when the first UI message id is 1010016; a
                    // missing ui, an empty message list or any other id gives OryError.Other.
                    val isFlowExpired = errorResponse.ui?.messages?.firstOrNull()?.id == 1010016
                    if (!isFlowExpired) {
                        handleOtherError(onError, HttpException(response))
                        return
                    }
                    // This action URL feeds the linking request and onAccountLinking, where it
                    // becomes the actionUrl for later resend and submit calls.
                    val linkingAction = errorResponse.ui!!.action
                    oryService.requestAccountLinking(linkingAction, AccountLinkingRequest(identifier = email))
                    onAccountLinking(email, errorResponse.ui!!.action)
                } catch (e: IllegalArgumentException) {
                    handleOtherError(onError, e)
                }
            }
            else -> {
                handleOtherError(onError, HttpException(response))
            }
        }
    }

    private fun JsonBuilder.configureJson() {
        ignoreUnknownKeys = true
    }

    suspend fun resendAccountLinkingCode(
        email: String,
        actionUrl: String
    ): Result<AccountLinkingResult> {
        val response =
            oryService.resendAccountLinkingCode(actionUrl, AccountLinkingResendCodeRequest(email))
        return when (response.code()) {
            // A 400 on resend is treated the same as a 200, so the caller sees Resent for either.
            200, 400 -> Result.success(AccountLinkingResult.Resent)
            410 -> {
                // The flow is expired.
                Result.success(AccountLinkingResult.Expired)
            }
            else -> {
                Logger2.d(HttpException(response))
                throw HttpException(response)
            }
        }
    }

    suspend fun submitAccountLinkingCode(
        email: String,
        actionUrl: String,
        code: String
    ): Result<AccountLinkingResult> {
        val response =
            oryService.submitAccountLinkingCode(
                actionUrl,
                AccountLinkingSubmitCodeRequest(code = code, identifier = email)
            )
        return when (response.code()) {
            200 -> {
                // A 200 without a token throws IllegalStateException rather than returning a
                // failed Result.
                val sessionToken = response.body()?.sessionToken
                if (sessionToken != null) {
                    // Successfully submitted the code. Return the session token.
                    Result.success(AccountLinkingResult.Success(sessionToken))
                } else {
                    error("AccountLinkingViewModel: Session token is null")
                }
            }
            400 -> {
                // Submitting a wrong code is not handled as an error, but as a valid state
                // of the flow.
                Result.success(AccountLinkingResult.Invalid)
            }
            410 -> {
                // The flow is expired.
                Result.success(AccountLinkingResult.Expired)
            }
            else -> {
                // Unexpected codes are logged and thrown, not wrapped in Result.failure, so
                // callers must catch HttpException.
                Logger2.d(HttpException(response))
                throw HttpException(response)
            }
        }
    }
}
