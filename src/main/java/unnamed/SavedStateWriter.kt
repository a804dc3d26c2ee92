/*
 * Wraps a Bundle in a value class whose inline put methods forward typed writes to it. The list
 * overloads pass each List through asArrayList, because Bundle stores these lists as ArrayList. As
 * with Bundle, writing a key again replaces the earlier value, whatever its type.
 */
package unnamed

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import java.io.Serializable

/**
 * As a value class over a single Bundle, it needs no wrapper object outside boxed uses, and every
 * write lands directly in source.
 */
@JvmInline
public value class SavedStateWriter(
  public val source: Bundle,
) {
  /**
   * Copies every mapping from the other bundle, overwriting keys this bundle already holds.
   */
  public inline fun putAll(from: Bundle): Unit =
    source.putAll(from)

  public inline fun putBinder(key: String, value: IBinder): Unit =
    source.putBinder(key, value)

  public inline fun putBoolean(key: String, value: Boolean): Unit =
    source.putBoolean(key, value)

  public inline fun putBooleanArray(key: String, value: BooleanArray): Unit =
    source.putBooleanArray(key, value)

  public inline fun putBundle(key: String, value: Bundle): Unit =
    source.putBundle(key, value)

  /**
   * Bundle itself is Parcelable, so a list of bundles is stored as a parcelable ArrayList.
   */
  public inline fun putBundleList(key: String, value: List<Bundle>): Unit =
    putParcelableList(key, value)

  public inline fun putChar(key: String, value: Char): Unit =
    source.putChar(key, value)

  public inline fun putCharArray(key: String, value: CharArray): Unit =
    source.putCharArray(key, value)

  public inline fun putCharSequence(key: String, value: CharSequence): Unit =
    source.putCharSequence(key, value)

  public inline fun putCharSequenceArray(key: String, value: Array<CharSequence>): Unit =
    source.putCharSequenceArray(key, value)

  /**
   * Bundle only accepts ArrayList for these lists, so asArrayList supplies that type before the
   * put.
   */
  public inline fun putCharSequenceList(key: String, value: List<CharSequence>): Unit =
    source.putCharSequenceArrayList(key, asArrayList(value))

  public inline fun putDouble(key: String, value: Double): Unit =
    source.putDouble(key, value)

  public inline fun putDoubleArray(key: String, value: DoubleArray): Unit =
    source.putDoubleArray(key, value)

  public inline fun putFloat(key: String, value: Float): Unit =
    source.putFloat(key, value)

  public inline fun putFloatArray(key: String, value: FloatArray): Unit =
    source.putFloatArray(key, value)

  public inline fun putInt(key: String, value: Int): Unit =
    source.putInt(key, value)

  public inline fun putIntArray(key: String, value: IntArray): Unit =
    source.putIntArray(key, value)

  public inline fun putIntegerList(key: String, value: List<Int>): Unit =
    source.putIntegerArrayList(key, asArrayList(value))

  /**
   * The value is kept in the Bundle as given and is only serialized if the Bundle is later
   * parceled.
   */
  public inline fun <T : Serializable> putSerializable(key: String, value: T): Unit =
      source.putSerializable(key, value)

  public inline fun <T : Parcelable> putParcelable(key: String, value: T): Unit =
      source.putParcelable(key, value)

  public inline fun <T : Parcelable> putParcelableArray(key: String, value: Array<T>): Unit =
    source.putParcelableArray(key, value)

  public inline fun <T : Parcelable> putParcelableList(key: String, value: List<T>): Unit =
          source.putParcelableArrayList(key, asArrayList(value))

  public inline fun <T : Parcelable> putSparseParcelableArray(
    key: String,
    value: SparseArray<T>
  ): Unit = source.putSparseParcelableArray(key, value)

  public inline fun putLong(key: String, value: Long): Unit =
    source.putLong(key, value)

  public inline fun putLongArray(key: String, value: LongArray): Unit =
    source.putLongArray(key, value)

  /**
   * Stores null under key through putString, so containsKey reports true while the stored value is
   * null.
   */
  public inline fun putNull(key: String): Unit =
    source.putString(key, null)

  public inline fun putSize(key: String, value: Size): Unit =
    source.putSize(key, value)

  public inline fun putSizeF(key: String, value: SizeF): Unit =
    source.putSizeF(key, value)

  public inline fun putString(key: String, value: String): Unit =
    source.putString(key, value)

  public inline fun putStringArray(key: String, value: Array<String>): Unit =
    source.putStringArray(key, value)

  public inline fun putStringList(key: String, value: List<String>): Unit =
          source.putStringArrayList(key, asArrayList(value))

  /**
   * Removes key along with its value, whatever type was stored; a key that is absent is ignored.
   */
  internal inline fun remove(key: String): Unit =
    source.remove(key)
}
