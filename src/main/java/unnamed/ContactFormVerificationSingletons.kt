/*
 * Holds one stored composable lambda that calls ContactFormVerification with a fixed address
 * string and true.
 */
package unnamed

import androidx.compose.runtime.Composable
import se.torlenor.android.contactform.verification.ui.ContactFormVerification

internal object ContactFormVerificationSingletons {
  val `lambda-1`: @Composable () -> Unit = {
      ContactFormVerification("contact@company.example", true)
  }
}
