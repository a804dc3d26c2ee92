/*
 * Pairs a permission string with its Accompanist PermissionStatus as a PermissionItem.
 */
package unnamed

import com.google.accompanist.permissions.PermissionStatus

class PermissionEntry(
    override val permission: String,
    override val status: PermissionStatus
) : PermissionItem
