package se.torlenor.android.account.login.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingProminence

/** The heading above the login choices when a user must log in again to reactivate the account. */
@Composable
internal fun LoginHeader() {
    NestSectionHeading(
        modifier = Modifier.fillMaxWidth(),
        prominence = NestSectionHeadingProminence.Large,
        text = stringResource(R.string.log_in_again_title),
        trailingText = stringResource(R.string.log_in_again_body),
    )
}
