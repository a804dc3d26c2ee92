package unnamed

import androidx.compose.runtime.Composable
import se.torlenor.android.contactform.confirmation.ui.ContactFormConfirmation

/**
 * Holds a composable that renders the confirmation with fixed sample arguments.
 */
object ContactFormConfirmationComposables {
  // Shows the confirmation with a sample e-mail address
  val `contactFormLambda`: @Composable () -> Unit = {
    ContactFormConfirmation("info@contact.example", true)
  }
}
