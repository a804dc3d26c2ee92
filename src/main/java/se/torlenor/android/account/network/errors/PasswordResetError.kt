/*
 * Defines an Error subclass built with one fixed, short message string.
 */
package se.torlenor.android.account.network.errors

import se.torlenor.android.core.network.Error

class PasswordResetError : Error("Fel")
