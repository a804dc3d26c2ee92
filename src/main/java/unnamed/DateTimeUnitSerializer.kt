/*
 * Serializes and deserializes kotlinx-datetime DateTimeUnit values polymorphically by handing
 * every lookup to a sealed-class serializer over its day-based, month-based and time-based kinds,
 * each paired with its own serializer. The sealed serializer is built lazily on first use and then
 * reused for the encoder lookup, the decoder lookup and the descriptor.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

@OptIn(InternalSerializationApi::class)
object DateTimeUnitSerializer : AbstractPolymorphicSerializer<DateTimeUnit>() {
	/**
	 * PUBLICATION mode lets several threads run the initializer at once, but only one resulting
	 * value is kept and returned to all of them.
	 */
	private val lazySerializer = lazy(LazyThreadSafetyMode.PUBLICATION) { createSealedSerializer() }

	/**
	 * The subclasses and subclassSerializers arrays are matched by position, so any reordering or
	 * addition must keep the two in step.
	 */
	private fun createSealedSerializer() = SealedClassSerializer(
		serialName = "kotlinx.datetime.DateTimeUnit",
		baseClass = DateTimeUnit::class,
		subclasses = arrayOf(
			DateTimeUnit.DayBased::class,
			DateTimeUnit.MonthBased::class,
			DateTimeUnit.TimeBased::class
		),
		subclassSerializers = arrayOf(
			DayBasedDateTimeUnitSerializer,
			MonthBasedDateTimeUnitSerializer,
			TimeBasedDateTimeUnitSerializer
		)
	)

	private val sealedSerializer by lazySerializer

	/**
	 * When encoding, the serializer is chosen from the runtime class of value, so a
	 * DateTimeUnit.TimeBased value gets TimeBasedDateTimeUnitSerializer.
	 */
	@InternalSerializationApi
	override fun findPolymorphicSerializerOrNull(
		encoder: Encoder,
		value: DateTimeUnit
	): SerializationStrategy<DateTimeUnit>? = sealedSerializer.findPolymorphicSerializerOrNull(encoder, value)

	@InternalSerializationApi
	override fun findPolymorphicSerializerOrNull(
		decoder: CompositeDecoder,
		klassName: String?
	): DeserializationStrategy<DateTimeUnit>? = sealedSerializer.findPolymorphicSerializerOrNull(decoder, klassName)

	override val baseClass: KClass<DateTimeUnit> get() = DateTimeUnit::class

	override val descriptor: SerialDescriptor get() = sealedSerializer.descriptor
}
