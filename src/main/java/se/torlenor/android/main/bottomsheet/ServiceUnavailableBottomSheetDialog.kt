/*
 * A bottom sheet dialog fragment whose view is a ComposeView. It shows a centred title, a message
 * and a full-width button. Hilt supplies a UrlOpener, and the button uses it to open a fixed web
 * address. The composition is tied to the fragment's view lifecycle.
 */
package se.torlenor.android.main.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.NestApp
import unnamed.UrlOpener

@AndroidEntryPoint
class ServiceUnavailableBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Hilt sets this field before onCreateView runs. It is read only inside the button's click
     * handler.
     */
    @Inject
    lateinit var openWebContent: UrlOpener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())

        // This strategy disposes the composition when the fragment's view lifecycle is destroyed,
        // not when the ComposeView detaches. That way a recreated view never leaves an old
        // composition running.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            NestApp {
                // Horizontal centring places each text, which wraps its content, in the middle of
                // the column. TextAlign.Start only changes how lines inside a text that wraps onto
                // several lines line up.
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(NestTheme.size.dialogPadding),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                ) {
                    Text(
                        text = stringResource(id = R.string.service_unavailable_prompt_title),
                        modifier = Modifier.padding(top = NestTheme.size.textSpacing),
                        style = NestTheme.typography.headline,
                        textAlign = TextAlign.Start,
                    )
                    Text(
                        text = stringResource(id = R.string.service_unavailable_prompt_message),
                        modifier = Modifier.padding(vertical = NestTheme.size.textSpacing),
                        style = NestTheme.typography.body,
                        textAlign = TextAlign.Start,
                    )
                    // requireContext() is read when the click happens and throws if the fragment
                    // is no longer attached. Opening the address does not dismiss the dialog.
                    NestButton(modifier = Modifier
                        .fillMaxWidth(),
                        label = stringResource(id = R.string.service_unavailable_prompt_button_text),
                        onClick = {
                            openWebContent.openUrl(requireContext(), "https://www.propertyportal.test")
                        })
                }
            }
        }

        return composeView
    }
}
