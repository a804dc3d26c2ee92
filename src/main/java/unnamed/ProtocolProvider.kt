/*
 * Single-method source of an Android APN protocol type value.
 */
package unnamed
import android.telephony.data.ApnSetting.ProtocolType

public interface ProtocolProvider {
    public fun protocol(): ProtocolType
}
