/*
 * Converts the RUM session type into the session-type enum of each RUM event model. Each of the
 * seven functions maps SYNTHETICS and USER to the constant of the same name in its target enum.
 * The when blocks list every case without an else, so a new session type stops compilation until
 * each mapping handles it.
 */
package unnamed

import com.datadog.android.rum.model.ActionEvent
import com.datadog.android.rum.model.ErrorEvent
import com.datadog.android.rum.model.LongTaskEvent
import com.datadog.android.rum.model.ResourceEvent
import com.datadog.android.rum.model.ViewEvent
import com.datadog.android.rum.model.VitalAppLaunchEvent
import com.datadog.android.rum.model.VitalOperationStepEvent
import com.datadog.android.rum.RumSessionType

/**
 * For example, USER becomes ActionEvent.ActionEventSessionType.USER, and SYNTHETICS becomes the
 * SYNTHETICS constant of that enum.
 */
fun RumSessionType.toActionSessionType(): ActionEvent.ActionEventSessionType {
    // The constant names match, but the enum types are different and cannot be cast into one
    // another, so each target needs its own when.
    return when(this) {
        RumSessionType.SYNTHETICS -> ActionEvent.ActionEventSessionType.SYNTHETICS
        RumSessionType.USER -> ActionEvent.ActionEventSessionType.USER
    }
}

fun RumSessionType.toErrorSessionType(): ErrorEvent.ErrorEventSessionType {
    return when(this) {
        RumSessionType.SYNTHETICS -> ErrorEvent.ErrorEventSessionType.SYNTHETICS
        RumSessionType.USER -> ErrorEvent.ErrorEventSessionType.USER
    }
}

fun RumSessionType.toLongTaskSessionType(): LongTaskEvent.LongTaskEventSessionType {
    return when(this) {
        RumSessionType.SYNTHETICS -> LongTaskEvent.LongTaskEventSessionType.SYNTHETICS
        RumSessionType.USER -> LongTaskEvent.LongTaskEventSessionType.USER
    }
}

fun RumSessionType.toResourceSessionType(): ResourceEvent.ResourceEventSessionType {
    return when(this) {
        RumSessionType.SYNTHETICS -> ResourceEvent.ResourceEventSessionType.SYNTHETICS
        RumSessionType.USER -> ResourceEvent.ResourceEventSessionType.USER
    }
}

fun RumSessionType.toViewSessionType(): ViewEvent.ViewEventSessionType {
    return when(this) {
        RumSessionType.SYNTHETICS -> ViewEvent.ViewEventSessionType.SYNTHETICS
        RumSessionType.USER -> ViewEvent.ViewEventSessionType.USER
    }
}

fun RumSessionType.toVitalOperationStepSessionType(): VitalOperationStepEvent.VitalOperationStepEventSessionType {
    return when(this) {
        RumSessionType.SYNTHETICS -> VitalOperationStepEvent.VitalOperationStepEventSessionType.SYNTHETICS
        RumSessionType.USER -> VitalOperationStepEvent.VitalOperationStepEventSessionType.USER
    }
}

fun RumSessionType.toVitalAppLaunchSessionType(): VitalAppLaunchEvent.VitalAppLaunchEventSessionType {
    return when(this) {
        RumSessionType.SYNTHETICS -> VitalAppLaunchEvent.VitalAppLaunchEventSessionType.SYNTHETICS
        RumSessionType.USER -> VitalAppLaunchEvent.VitalAppLaunchEventSessionType.USER
    }
}
