/*
 * Defines an Error subclass built with one fixed message string.
 */
package se.torlenor.android.account.network.errors

import se.torlenor.android.core.network.Error

class AccountCreationError : Error("Kunde inte skapa konto")
