package se.torlenor.android.account.network.errors

import se.torlenor.android.core.network.errors.Error

/**
 * Passes a fixed message to Error; every instance carries identical text.
 */
class PasswordResetError : Error("Fel")
