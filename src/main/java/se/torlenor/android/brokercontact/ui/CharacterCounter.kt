package se.torlenor.android.brokercontact.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import unnamed.ContactForm

/**
 * Shows the current length of the message and the maximum length as "length / max".
 */
val CharacterCounter: @Composable (ContactForm, Int) -> Unit = { contactForm, maxLength ->
    Text("${contactForm.message.length} / $maxLength", Modifier.fillMaxWidth(), textAlign = TextAlign.End)
}
