/*
 * Defines three PCM encoding options, with DEFAULT first in declaration order.
 */
package unnamed;

public enum PcmEncoding {
  DEFAULT,
  SIGNED,
  FIXED;
}
