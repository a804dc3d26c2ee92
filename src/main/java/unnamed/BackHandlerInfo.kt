/*
 * Gives a back-pressed callback value equality: two instances are equal exactly when both owner
 * and compositeKey match.
 */
package unnamed

internal class BackHandlerInfo(
    private val owner: Any,
    private val compositeKey: Long
) : BackPressedCallbackBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BackHandlerInfo) return false

        return owner == other.owner && compositeKey == other.compositeKey
    }

    override fun hashCode(): Int {
        // Folds owner's hash times 31 with the key's hash, so equal instances always hash alike.
        return 31 * owner.hashCode() + compositeKey.hashCode()
    }

    override fun toString(): String {
        return "BackHandlerInfo(owner=$owner, compositeKey=$compositeKey)"
    }
}
