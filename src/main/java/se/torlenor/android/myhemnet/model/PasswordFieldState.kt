package se.torlenor.android.myhemnet.model

import unnamed.FormValidation

/**
 * The check result of one password field on the change-password and delete-account screens:
 * isError marks the field, error picks the message under it (Valid shows none).
 */
data class PasswordFieldState(
    val isError: Boolean = false,
    val error: FormValidation = FormValidation.Valid,
)
