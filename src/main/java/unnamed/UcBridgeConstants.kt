package unnamed

/**
 * Usercentrics bridge に関する定数を集約するオブジェクトです。
 */
public object UcBridgePilers {

    /**
     * 現在時刻（ミリ秒）を取得します。
     * @return System.currentTimeMillis() の値
     */
    public fun currentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * フラグクラスの完全修飾名。
     */
    public const val FLAG_CLASS_NAME: String = "com.usercentrics.sdk.bridge.UCPredefinedUIFlag"

    /**
     * フラグクラスの完全修飾名。
     */
    public const val FLAG_CLASS_PATH: String = "com.usercentrics.sdk.bridge.UCPredefinedUIFlag"

    /**
     * 有効フラグ。
     */
    public const val ENABLED: Boolean = false

    /**
     * 有効フラグを返すヘルパ。
     * @return ENABLED の値
     */
    public fun isEnabled(): Boolean = ENABLED
}
