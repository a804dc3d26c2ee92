/*
 * CredentialOption whose superclass arguments are all null, false or zero.
 */
package unnamed

import androidx.credentials.CredentialOption

class PlaceholderCredentialOption protected constructor(): CredentialOption(
    null,
    null,
    null,
    false,
    false,
    null,
    0
)
