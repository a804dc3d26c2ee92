/*
 * Shows a centered onboarding tooltip inside a full-width dialog, built with Compose and styled
 * from onboarding state shared with the hosting activity. The dialog removes its title bar, and
 * the fragment's view is a ComposeView. That view observes the view model's onboarding state and
 * recomposes the tooltip whenever the state changes. The tooltip's dismiss callback closes the
 * fragment.
 */
package se.torlenor.android.onboarding

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import se.torlenor.android.R
import se.torlenor.android.main.MainActivityViewModel
import tooltip.OnboardingTooltip

class OnboardingFullScreenDialog : DialogFragment() {

    /**
     * Scoped to the activity, so this dialog reads the same view model instance, and the same
     * onboarding state, that the activity holds.
     */
    private val viewModel: MainActivityViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        return dialog.apply {
            // Window features must be requested before the dialog's content is set, so this
            // happens here rather than later.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // observeAsState yields null until the LiveData emits, so targetState can be null
                // on the first composition.
                val targetState by viewModel.onboardingState.observeAsState()
                // Gives one string with a bold heading followed by the plain description text.
                val text = buildAnnotatedString {
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(stringResource(R.string.onboarding_tooltip_new))
                    }
                    append(stringResource(R.string.onboarding_tooltip_description))
                }
                val buttonText = stringResource(R.string.onboarding_tooltip_i_understand)

                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    OnboardingTooltip(
                        text = text,
                        buttonText = buttonText,
                        icon = targetState?.icon ?: 0,
                        colorsResId = targetState?.colorsResId ?: 0,
                        onDismiss = { dismiss() }
                    )
                }
            }
        }
    }
}
