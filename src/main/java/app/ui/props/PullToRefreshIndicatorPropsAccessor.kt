/*
 * Describes PullToRefreshIndicatorProps for the index-based property system. A ClassDescriptor
 * lists color, containerColor and modifiers with their types in slots 0 to 2, and the get and set
 * methods dispatch on those slots. Unlike the carousel and host descriptors, each property here
 * carries an AnnotationMarker annotation, and the class is tagged with ChipPressedBinding. The
 * slot numbers in the descriptors must match the when branches below.
 */
package app.ui.props

import android.graphics.Color
import app.annotations.ClassAnnotation
import app.chips.ChipPressedBinding
import app.descriptors.ClassDescriptor
import app.descriptors.PropertyAccessor
import app.descriptors.PropertyDescriptor
import app.descriptors.TypeFactory
import app.flags.FieldFlags
import app.metadata.AnnotationMarker
import app.readonly.AccessLevel
import expo.modules.ui.PullToRefreshIndicatorProps

/**
 * Acesso de propriedades para [expo.modules.ui.PullToRefreshIndicatorProps].
 */
object PullToRefreshIndicatorPropsAccessor : PropertyAccessor {
    /**
     * The two colors are nullable android.graphics.Color objects, matching the Color? setter
     * casts. modifiers is a non-null list of maps from String to nullable values.
     */
    @JvmField
    val definition: ClassDescriptor =
        ClassDescriptor(
            type = PullToRefreshIndicatorProps::class.java,
            annotations = arrayOf(ClassAnnotation(ChipPressedBinding::class.java, 15, AccessLevel.DEFAULT)),
            properties =
                arrayOf(
                    PropertyDescriptor(
                        "color",
                        arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
                        TypeFactory.classType(Color::class.java, true, null),
                        0,
                        this,
                    ),
                    PropertyDescriptor(
                        "containerColor",
                        arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
                        TypeFactory.classType(Color::class.java, true, null),
                        1,
                        this,
                    ),
                    PropertyDescriptor(
                        "modifiers",
                        arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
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
                        2,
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
                ),
        )

    /**
     * Casts the instance on each branch and returns the stored value; for example, index 1 returns
     * containerColor, which may be null. Index 3 or higher, or any negative index, throws
     * IndexOutOfBoundsException with the index as the message.
     */
    override fun `__pika$PropertyGet`(
        instance: Any?,
        propertyIndex: Int,
    ): Any? {
        return when (propertyIndex) {
            0 -> (instance as PullToRefreshIndicatorProps).color
            1 -> (instance as PullToRefreshIndicatorProps).containerColor
            2 -> (instance as PullToRefreshIndicatorProps).modifiers
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    /**
     * Both color slots accept null, which clears that color. modifiers does not accept null, since
     * its cast targets a non-null List. Only the List class is checked at runtime, so maps with
     * the wrong key or value types are not rejected here.
     */
    override fun `__pika$PropertySet`(
        instance: Any,
        propertyIndex: Int,
        propertyValue: Any?,
    ) {
        when (propertyIndex) {
            // Color here is an android.graphics.Color object rather than a packed int color, so a
            // boxed Int value fails this cast.
            0 -> (instance as PullToRefreshIndicatorProps).color = propertyValue as Color?
            1 -> (instance as PullToRefreshIndicatorProps).containerColor = propertyValue as Color?
            2 -> (instance as PullToRefreshIndicatorProps).modifiers = propertyValue as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }
}
