/*
 * Reads one datastore entry, stored as a TLV block file under a per-feature, per-key path, and
 * reports the outcome through a DataStoreCallback. read finds the file, and readFile parses and
 * counts its blocks before readBlocks checks their order and decodes them. Malformed files are
 * logged at ERROR for maintainers and end in onFailure. A missing file or a version mismatch ends
 * in onSuccess(null).
 */
package unnamed

import com.datadog.android.api.InternalLogger
import com.datadog.android.core.internal.persistence.file.existsSafe
import com.datadog.android.core.internal.persistence.tlvformat.TLVBlockFileReader
import com.datadog.android.core.internal.persistence.tlvformat.TLVBlockType
import com.datadog.android.core.internal.utils.toInt
import java.io.File
import java.util.Locale

internal class DataStoreReader(
    private val dataStoreFileHelper: DatastoreDirectories,
    private val featureName: String,
    private val storageDir: File,
    private val internalLogger: InternalLogger,
    private val tlvBlockFileReader: TLVBlockFileReader
) {

    companion object {
        const val INVALID_ORDER_ERROR = "Read error - blocks are in an unexpected order"
        /**
         * Format string that takes the found count first and the expected count second;
         * logBlockCountError fills it with Locale.US.
         */
        const val INVALID_NUMBER_OF_BLOCKS_ERROR =
            "Read error - datastore entry has invalid number of blocks. Was: %d, expected: %d"
    }

    fun logOrderError() {
        internalLogger.log(
            InternalLogger.Level.ERROR,
            InternalLogger.Target.MAINTAINER,
            { INVALID_ORDER_ERROR }
        )
    }

    fun logBlockCountError(numberBlocksFound: Int, numberBlocksExpected: Int) {
        internalLogger.log(
            InternalLogger.Level.ERROR,
            InternalLogger.Target.MAINTAINER,
            { INVALID_NUMBER_OF_BLOCKS_ERROR.format(Locale.US, numberBlocksFound, numberBlocksExpected) }
        )
    }

    /**
     * Indexes blocks 0 and 1 directly, so readFile's count check must run first. The version code
     * comes from toInt on the first block, and the deserializer gets the second block decoded as
     * UTF-8. Wrong order is logged and gives null.
     */
    fun <T> readBlocks(deserializer: Converter<String, T>, tlvBlocks: List<TlvBlock>): DataStoreContent<T>? {
        if (tlvBlocks[0].type !== TLVBlockType.VERSION_CODE || tlvBlocks[1].type !== TLVBlockType.DATA) {
            logOrderError()
            return null
        }

        val tlvBlock0 = tlvBlocks[0]
        val tlvBlock1 = tlvBlocks[1]

        val versionCode = tlvBlock0.bytes.toInt()
        val t = deserializer.convert(String(tlvBlock1.bytes, Charsets.UTF_8))

        return DataStoreContent(versionCode, t)
    }

    fun <T> read(key: String, deserializer: Converter<String, T>, expectedVersionCode: Int?, onDataStoreReadCallback: DataStoreCallback<T>) {
        val datastoreFile: File = dataStoreFileHelper.getKeyFile(storageDir, featureName, key)
        // A missing file is not an error: the callback gets onSuccess(null), the same answer as a
        // version mismatch.
        if (!datastoreFile.existsSafe(internalLogger)) {
            onDataStoreReadCallback.onSuccess(null)
            return
        }

        readFile(datastoreFile, deserializer, tlvBlockFileReader, expectedVersionCode, onDataStoreReadCallback)
    }

    fun <T> readFile(
        datastoreFile: File,
        deserializer: Converter<String, T>,
        tlvBlockFileReader: TLVBlockFileReader,
        expectedVersionCode: Int?,
        onDataStoreReadCallback: DataStoreCallback<T>
    ) {
        val tlvBlocks = tlvBlockFileReader.read(datastoreFile)
        // Exactly one block per TLVBlockType entry is required; any other count, including an
        // empty read, is logged and reported as a failure.
        if (tlvBlocks.size != TLVBlockType.values().size) {
            logBlockCountError(tlvBlocks.size, TLVBlockType.values().size)
            onDataStoreReadCallback.onFailure()
            return
        }

        val dataStoreContent = readBlocks(deserializer, tlvBlocks)
        if (dataStoreContent != null) {
            // A stored entry with another version than the requested one is reported as missing
            if (expectedVersionCode != null && expectedVersionCode != dataStoreContent.versionCode) {
                onDataStoreReadCallback.onSuccess(null)
            } else {
                onDataStoreReadCallback.onSuccess(dataStoreContent)
            }
        } else {
            // readBlocks gave null because the blocks were out of order, and it has already logged
            // that.
            onDataStoreReadCallback.onFailure()
        }
    }
}
