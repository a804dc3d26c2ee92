package se.torlenor.android.login.reset.model

/** A failed password reset; a null message means the screen shows the common error text. */
data class ResetPasswordState(val message: String?)
