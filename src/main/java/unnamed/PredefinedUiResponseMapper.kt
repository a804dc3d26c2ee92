package unnamed

import com.usercentrics.sdk.ui.PredefinedUIResponse

/**
 * Maps a [PredefinedUIResponse] to a [ConsentUserResponse].
 */
fun PredefinedUIResponse.toUiModel(): ConsentUserResponse =
  ConsentUserResponse(
    d().toConsentMode(),
    b(),
    c(),
  )
