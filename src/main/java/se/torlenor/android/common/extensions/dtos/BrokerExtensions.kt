/*
 * Broker queries. One checks whether any of phone, text-message number or email is neither null
 * nor blank. One checks whether a possibly null broker has an active profile. One reads the
 * profile image URL, or null.
 */
package se.torlenor.android.common.extensions.dtos

import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.core.network.dtos.Broker

fun Broker.hasAnyContactMethod(): Boolean {
    val contactMethods = arrayOf(this.phoneNumber, this.textMessageNumber, this.email)
    return contactMethods.any { it.isNotNullNorBlank() }
}

fun Broker?.hasBrokerProfile(): Boolean {
    // A null broker counts as having no profile instead of throwing.
    return when {
        (this == null) -> false
        else -> this.hasActiveProfile
    }
}

fun Broker?.profileImageUrl(): String? {
    return this?.profileImage?.url
}
