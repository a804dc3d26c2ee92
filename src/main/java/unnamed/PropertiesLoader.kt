package unnamed

import java.util.Properties

/**
 * The properties loader.
 */
interface PropertiesLoader {
  /**
   * Return the loaded properties.
   */
  fun loadProperties(): Properties

}
