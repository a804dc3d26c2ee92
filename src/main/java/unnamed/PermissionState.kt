package unnamed

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus

/**
 * A permission state object that can be used to get the current permission status.
 */
@ExperimentalPermissionsApi
public interface PermissionState {

    /**
     * Permission string whose status this object reports.
     */
    public val permission: String

    /**
     * The current status of the permission.
     */
    public val status: PermissionStatus
}
