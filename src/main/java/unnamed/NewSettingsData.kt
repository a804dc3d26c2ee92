/*
 * Holds Usercentrics settings, a list of Usercentrics services and a separate service count, with
 * equals, hashCode and toString built from all three fields.
 */
package unnamed

import com.usercentrics.sdk.v2.settings.data.UsercentricsService
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

public class NewSettingsData(public val data: UsercentricsSettings,
        public val services: List<UsercentricsService>, public val servicesCount: Int) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NewSettingsData) return false
    if (this.data != other.data) return false
    if (this.services != other.services) return false
    // servicesCount is stored apart from services.size, so the same list with a different count is
    // unequal and also hashes differently.
    if (this.servicesCount != other.servicesCount) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = this.data.hashCode()
    result = 31 * result + this.services.hashCode()
    result = 31 * result + this.servicesCount.hashCode()
    return result
  }

  public override fun toString(): String = "NewSettingsData(data=" + this.data + ", services=" +
      this.services + ", servicesCount=" + this.servicesCount + ")"
}
