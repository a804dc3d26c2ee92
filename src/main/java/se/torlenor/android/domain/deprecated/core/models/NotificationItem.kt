/*
 * Gives list-displayable notifications a mutable set of display fields that are filled in after
 * construction. Text fields start null, flags false, resId zero and id empty.
 */
package se.torlenor.android.domain.deprecated.core.models

import android.text.SpannableString
import se.torlenor.android.domain.dtos.NotificationType
import se.torlenor.android.domain.models.ListItem

@Deprecated("Use Domain models or Apollo models")
abstract class NotificationItem : ListItem {
    var day: String? = null
    var time: String? = null
    var title: String? = null
    var isRead = false
    var isSeen = false
    var text: SpannableString? = null
    var thumbnailUrl: String? = null
    var type: NotificationType? = null
    var resId = 0
    var id = ""
}
