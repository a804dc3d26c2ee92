/*
 * Placeholder content for the first-name field. It shows the localized first-name hint only while
 * the field is unfocused and the form's first name is empty.
 */
package se.torlenor.android.listingdetails.ui.contactform

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import unnamed.ContactForm
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import se.torlenor.android.R.string as ResourceIds
internal class FirstNamePlaceholderLambda(
    private val isFocused: MutableState<Boolean>,
    private val contactForm: ContactForm,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // Both conditions are checked on every invocation. Gaining focus or a non-empty first name
        // hides the hint, and it returns once both conditions hold again.
        if (!isFocused.value && contactForm.firstName.isEmpty()) {
            Text(
                text = stringResource(ResourceIds.common_input_firstname),
            )
        }
    }
}
