/*
 * Describes HorizontalUncontainedCarouselProps as data for an index-based property system. One
 * ClassDescriptor lists six properties with their names, types and slot indices. Two methods read
 * and write those properties on an instance by dispatching on the slot index. Each
 * PropertyDescriptor passes this accessor as its last argument, so a descriptor's index can be
 * routed back to the get and set methods here. Slots 0 to 5 in the descriptors and the branches of
 * both when expressions must stay in step, so reordering or adding a property means changing all
 * three places together.
 */
package app.ui.props

import app.annotations.ClassAnnotation
import app.descriptors.ClassDescriptor
import app.descriptors.EmptyAnnotations
import app.descriptors.PropertyAccessor
import app.descriptors.PropertyDescriptor
import app.descriptors.TypeFactory
import app.flags.FieldFlags
import app.markers.ListMarker
import app.readonly.AccessLevel
import expo.modules.kotlin.types.Either
import expo.modules.ui.FlingBehaviorType
import expo.modules.ui.HorizontalUncontainedCarouselProps
import expo.modules.ui.PaddingValuesRecord

/**
 * Acesso de propriedades para [expo.modules.ui.HorizontalUncontainedCarouselProps].
 */
object HorizontalUncontainedCarouselPropsAccessor : PropertyAccessor {
    /**
     * Built once when the object is initialised and exposed as a static field through JvmField.
     * Nullability in the type entries mirrors the setter casts. itemWidth uses FLOAT, while
     * itemSpacing uses NULLABLE_FLOAT. The true flag on the Either and FlingBehaviorType entries
     * lines up with setters that accept null. modifiers is a non-null list of string-keyed maps
     * whose values may be null.
     */
    @JvmField
    val definition: ClassDescriptor =
        ClassDescriptor(
            type = HorizontalUncontainedCarouselProps::class.java,
            annotations = arrayOf(ClassAnnotation(ListMarker::class.java, 15, AccessLevel.DEFAULT)),
            properties =
                arrayOf(
                    PropertyDescriptor("itemWidth", EmptyAnnotations.NONE, TypeFactory.FLOAT, 0, this),
                    PropertyDescriptor("itemSpacing", EmptyAnnotations.NONE, TypeFactory.NULLABLE_FLOAT, 1, this),
                    PropertyDescriptor(
                        "contentPadding",
                        EmptyAnnotations.NONE,
                        TypeFactory.parameterizedType(
                            Either::class.java,
                            true,
                            listOf(
                                TypeFactory.FLOAT,
                                TypeFactory.classType(PaddingValuesRecord::class.java, false, null),
                            ),
                        ),
                        2,
                        this,
                    ),
                    PropertyDescriptor(
                        "flingBehavior",
                        EmptyAnnotations.NONE,
                        TypeFactory.classType(FlingBehaviorType::class.java, true, null),
                        3,
                        this,
                    ),
                    PropertyDescriptor("userScrollEnabled", EmptyAnnotations.NONE, TypeFactory.NULLABLE_BOOLEAN, 4, this),
                    PropertyDescriptor(
                        "modifiers",
                        EmptyAnnotations.NONE,
                        TypeFactory.parameterizedType(
                            List::class.java,
                            false,
                            listOf(
                                TypeFactory.parameterizedType(
                                    Map::class.java,
                                    false,
                                    listOf(TypeFactory.STRING, TypeFactory.classType(Any::class.java, true, null)),
                                ),
                            ),
                        ),
                        5,
                        this,
                    ),
                ),
            typeParameters =
                arrayOf(
                    FieldFlags(6),
                    FieldFlags(6),
                    FieldFlags(6),
                    FieldFlags(6),
                    FieldFlags(6),
                    FieldFlags(6),
                    FieldFlags(6),
                    FieldFlags(6),
                    FieldFlags(6),
                    FieldFlags(6),
                ),
        )

    /**
     * Returns the value in the given slot; for example, index 2 yields contentPadding, which is an
     * Either of a Float or a PaddingValuesRecord, or null. The instance is cast on each branch, so
     * a null or non-carousel instance throws. Any index outside 0 to 5 throws
     * IndexOutOfBoundsException whose message is the index, such as "6".
     */
    override fun `__pika$PropertyGet`(
        instance: Any?,
        propertyIndex: Int,
    ): Any? {
        return when (propertyIndex) {
            0 -> (instance as HorizontalUncontainedCarouselProps).itemWidth
            1 -> (instance as HorizontalUncontainedCarouselProps).itemSpacing
            2 -> (instance as HorizontalUncontainedCarouselProps).contentPadding
            3 -> (instance as HorizontalUncontainedCarouselProps).flingBehavior
            4 -> (instance as HorizontalUncontainedCarouselProps).userScrollEnabled
            5 -> (instance as HorizontalUncontainedCarouselProps).modifiers
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    /**
     * The casts do no numeric conversion, so itemWidth needs a boxed Float, and both null and a
     * Double throw. For contentPadding and modifiers, JVM type erasure means only the outer Either
     * or List class is checked at runtime. Wrong element types pass here and fail only when the
     * elements are later read.
     */
    override fun `__pika$PropertySet`(
        instance: Any,
        propertyIndex: Int,
        propertyValue: Any?,
    ) {
        when (propertyIndex) {
            0 -> (instance as HorizontalUncontainedCarouselProps).itemWidth = propertyValue as Float
            1 -> (instance as HorizontalUncontainedCarouselProps).itemSpacing = propertyValue as Float?
            2 -> (instance as HorizontalUncontainedCarouselProps).contentPadding = propertyValue as Either<Float, PaddingValuesRecord>?
            3 -> (instance as HorizontalUncontainedCarouselProps).flingBehavior = propertyValue as FlingBehaviorType?
            4 -> (instance as HorizontalUncontainedCarouselProps).userScrollEnabled = propertyValue as Boolean?
            5 -> (instance as HorizontalUncontainedCarouselProps).modifiers = propertyValue as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }
}
