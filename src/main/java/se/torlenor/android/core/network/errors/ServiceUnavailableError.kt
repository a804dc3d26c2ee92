/*
 * An Error subclass with a constant message and no other state.
 */
package se.torlenor.android.core.network.errors

import se.torlenor.android.core.network.Error

class ServiceUnavailableError : Error("Tjänsten är inte tillgänglig")
