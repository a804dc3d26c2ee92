/*
 * Builds a SystemIdInfo from a generational id's spec id and generation plus a system id; Java
 * callers see this function in class SystemIdInfoFactory.
 */
@file:JvmName("SystemIdInfoFactory")

package unnamed

import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.WorkGenerationalId

fun toSystemIdInfo(generationalId: WorkGenerationalId, systemId: Int): SystemIdInfo {
  return SystemIdInfo(generationalId.workSpecId, generationalId.generation, systemId)
}
