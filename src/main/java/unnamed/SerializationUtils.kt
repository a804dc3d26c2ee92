/*
 * Exposes a descriptor's serial names and a YAML exception copy with a new message, each
 * delegating to one library call; callers inherit the opt-in requirements.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.CoreFriendModuleApi
import kotlinx.serialization.internal.cachedSerialNames
import com.charleskorn.kaml.YamlException

@CoreFriendModuleApi
public val SerialDescriptor.serialNames: Set<String> get() = cachedSerialNames()

@ExperimentalSerializationApi
@CoreFriendModuleApi
public fun YamlException.withMessage(message: String): YamlException = copyWithMessage(message)
