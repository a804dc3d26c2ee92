/*
 * Top-level mappers from domain consent and language values to strings and analytics identify
 * settings; Granted consent yields its own versionOrId, while the other states give fixed labels.
 */
package unnamed

import se.torlenor.android.common.analytics.amplitude.ampli.Identify
import se.torlenor.android.core.models.ConsentState
import se.torlenor.android.core.models.Language

/** Maps [ConsentState] to a string value. */
fun ConsentState.consentStateToString(): String =
  when (this) {
    is ConsentState.Undetermined -> "NOT_DETERMINED"
    is ConsentState.Granted -> versionOrId
    is ConsentState.Rejected -> "REJECTED"
  }

/** Maps domain [Language] to Amplitude identify language setting. */
fun Language.toIdentifyLanguageSetting(): Identify.UserLanguageSetting =
  when (this) {
    Language.SWEDISH -> Identify.UserLanguageSetting.SWEDISH
    Language.ENGLISH -> Identify.UserLanguageSetting.ENGLISH
    // OTHER has no setting of its own and is reported as Swedish.
    Language.OTHER -> Identify.UserLanguageSetting.SWEDISH
  }
