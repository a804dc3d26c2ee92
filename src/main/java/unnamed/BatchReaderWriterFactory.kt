/*
 * Combines raw-event batch writing and batch reading into one type, and its companion builds an
 * instance chosen by whether encryption is configured.
 */
package unnamed

import com.datadog.android.api.InternalLogger
import com.datadog.android.core.internal.persistence.file.batch.EncryptedBatchReaderWriter
import com.datadog.android.core.internal.persistence.file.batch.PlainBatchFileReaderWriter
import com.datadog.android.security.Encryption
import com.datadog.android.core.internal.persistence.file.batch.BatchFileReader
import com.datadog.android.core.internal.persistence.file.FileWriter

internal interface BatchReaderWriterFactory : FileWriter<RawBatchEvent>, BatchFileReader {

    companion object BatchReaderWriterFactoryImpl {
        fun createBatchReaderWriter(
            internalLogger: InternalLogger,
            encryption: Encryption?,
        ): BatchReaderWriterFactory {
            // The plain reader/writer is built in both branches, because the encrypted variant
            // takes it as its delegate.
            val fileWriter = PlainBatchFileReaderWriter(internalLogger)
            // With no Encryption the plain instance is returned as is; otherwise
            // EncryptedBatchReaderWriter wraps it.
            return if (encryption == null) {
                fileWriter
            } else {
                EncryptedBatchReaderWriter(encryption, fileWriter, internalLogger)
            }
        }
    }
}
