package unnamed

import androidx.privacysandbox.ads.adservices.common.ExperimentalFeatures
import java.util.Objects

/**An Encrypted Topic*/
@ExperimentalFeatures.Ext11OptIn
class EncryptedTopic(
    /**The encrypted topics wrapped in a byte-array*/
    val encryptedTopic: ByteArray,
    /**The key identifier for identifying the decryption key*/
    val keyIdentifier: String,
    /**The encapsulated key*/
    val encapsulatedKey: ByteArray
) {
    /**
     * ByteArray equality would compare identity, so the arrays are compared by content. hashCode
     * uses the matching content hashes so that equal topics hash alike.
     */
    override fun equals(other: Any?) = ( other is EncryptedTopic ) &&
        encryptedTopic.contentEquals(other.encryptedTopic) &&
        keyIdentifier.contentEquals(other.keyIdentifier) &&
        encapsulatedKey.contentEquals(other.encapsulatedKey)


    override fun hashCode() = Objects.hash(
        encryptedTopic.contentHashCode(),
        keyIdentifier, encapsulatedKey.contentHashCode()
    )

    /**
     * decodeToString treats the bytes as UTF-8. Invalid sequences become replacement characters
     * and are not shown raw.
     */
    override fun toString() = "EncryptedTopic { " + "EncryptedTopic=" + encryptedTopic.decodeToString() +
            ", KeyIdentifier=" + keyIdentifier +
            ", EncapsulatedKey=" + encapsulatedKey.decodeToString() +" }"
}
