/*
 * Contract for byte-based operations: write input bytes, read results through an optional filter,
 * with or without a length, then close.
 */
package unnamed;

import java.util.Optional;

public interface CryptoOperations {
    void writeBytes(byte[] data);
    Object readWithFilter(long length, Optional filter) throws CryptoOperationException, CryptoStateException;
    Object read(Optional filter) throws CryptoOperationException, CryptoStateException;
    void close() throws CryptoOperationException;
}
