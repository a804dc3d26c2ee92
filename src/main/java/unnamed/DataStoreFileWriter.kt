/*
 * Stores and deletes per-key values of one feature's datastore on disk. write serializes the
 * value, places a version-code TLV block before the data TLV block and hands the joined bytes to
 * the encrypted reader-writer. remove deletes one key's file, and clearDirectory works on the
 * whole feature directory. Outcomes are reported through an optional callback, which may be null,
 * in which case nothing is notified.
 */
package unnamed

import com.datadog.android.api.InternalLogger
import com.datadog.android.core.internal.persistence.file.deleteDirectoryContentsSafe
import com.datadog.android.core.internal.persistence.file.deleteSafe
import com.datadog.android.core.internal.persistence.file.existsSafe
import com.datadog.android.core.internal.persistence.tlvformat.TLVBlockType
import com.datadog.android.core.internal.utils.join
import java.io.File
import com.datadog.android.core.internal.persistence.tlvformat.TLVBlock
import com.datadog.android.core.internal.persistence.file.EncryptedFileReaderWriter

internal class DataStoreFileWriter(
    private val fileHelper: DatastoreDirectories,
    private val featureName: String,
    private val storageDir: File,
    private val internalLogger: InternalLogger,
    private val fileReaderWriter: EncryptedFileReaderWriter,
) {
    /**
     * Returns silently when the feature directory does not exist; otherwise hands it to
     * deleteDirectoryContentsSafe, and no callback reports how that went.
     */
    fun clearDirectory() {
        val directory = fileHelper.getFeatureDir(storageDir, featureName)
        if (!directory.existsSafe(internalLogger)) {
            return
        }
        directory.deleteDirectoryContentsSafe(internalLogger)
    }

    fun remove(
        preferencesKey: String,
        callback: SuccessCallback?,
    ) {
        val file = fileHelper.getKeyFile(storageDir, featureName, preferencesKey)
        // A missing file counts as already removed and reports success.
        if (!file.existsSafe(internalLogger)) {
            callback?.onSuccess()
            return
        }

        if (file.deleteSafe(internalLogger)) {
            callback?.onSuccess()
        } else {
            callback?.onFailure()
        }
    }

    fun <T : Any> write(
        preferencesKey: String,
        value: T,
        serializationStrategy: Serializer2<T>,
        completionCallback: SuccessCallback?,
        versionCode: Int,
    ) {
        val file = fileHelper.getKeyFile(storageDir, featureName, preferencesKey)

        val versionBlock = buildVersionBlock(versionCode)
        val dataBlock = serialize(value, serializationStrategy)

        // When serialization fails nothing is written, so any existing file for this key keeps its
        // previous contents.
        if (versionBlock == null || dataBlock == null) {
            completionCallback?.onFailure()
            return
        }

        // The version block is listed before the data block, so the version code comes first in
        // the bytes written to the file.
        val bytes = join(listOf(versionBlock, dataBlock), EMPTY_BYTES, internalLogger = internalLogger)
        val success = fileReaderWriter.writeData(file, bytes, false)
        if (success) {
            completionCallback?.onSuccess()
        } else {
            completionCallback?.onFailure()
        }
    }

    private fun <T> serialize(
        value: T,
        serializationStrategy: Serializer2<T>,
    ): ByteArray? {
        // A null serialized string counts as a failure: the error is logged for maintainers and
        // null is returned, which write turns into onFailure.
        val serializedString = serializationStrategy.serialize(value)
        val serializedBytes = serializedString?.toByteArray()
        if (serializedBytes == null) {
            logSerializeError()
            return null
        }

        return TLVBlock(TLVBlockType.DATA, serializedBytes, internalLogger).asBytes()
    }

    /**
     * Encodes versionCode with intToBytes and wraps it in a VERSION_CODE block, so every file
     * written by write records the version code it was written with.
     */
    private fun buildVersionBlock(versionCode: Int): ByteArray {
        val intToBytes = intToBytes(versionCode)
        return TLVBlock(TLVBlockType.VERSION_CODE, intToBytes, internalLogger).asBytes()
    }

    private fun logSerializeError() {
        internalLogger.log(
            level = InternalLogger.Level.ERROR,
            target = InternalLogger.Target.MAINTAINER,
            messageBuilder = { WRITE_ERROR_MESSAGE },
        )
    }

    private companion object {
        val EMPTY_BYTES = byteArrayOf()
        const val WRITE_ERROR_MESSAGE = "Write error - Failed to serialize data for the datastore"
    }
}
