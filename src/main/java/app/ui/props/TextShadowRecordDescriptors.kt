/*
 * Describes TextShadowRecord for the index-based property system. A ClassDescriptor records a
 * nullable Color and three nullable Float fields in slots 0 to 3, and the get and set methods read
 * and write them by slot. Like the pull-to-refresh descriptor, each property carries an
 * AnnotationMarker annotation and the class carries ChipPressedBinding. Slot numbers in the
 * descriptors must match the when branches.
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
import expo.modules.ui.TextShadowRecord

/**
 * Acesso de propriedades para [expo.modules.ui.TextShadowRecord].
 */
object TextShadowRecordDescriptors : PropertyAccessor {
    /**
     * All four type entries are nullable, so any field may read back as null. offsetX, offsetY and
     * blurRadius share the NULLABLE_FLOAT type entry.
     */
    @JvmField
    val definition: ClassDescriptor =
        ClassDescriptor(
            type = TextShadowRecord::class.java,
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
                        "offsetX",
                        arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
                        TypeFactory.NULLABLE_FLOAT,
                        1,
                        this,
                    ),
                    PropertyDescriptor(
                        "offsetY",
                        arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
                        TypeFactory.NULLABLE_FLOAT,
                        2,
                        this,
                    ),
                    PropertyDescriptor(
                        "blurRadius",
                        arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
                        TypeFactory.NULLABLE_FLOAT,
                        3,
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
                ),
        )

    /**
     * Index 3 returns blurRadius. Indices outside 0 to 3 throw IndexOutOfBoundsException with the
     * index as the message, and a null or mismatched instance fails the cast.
     */
    override fun `__pika$PropertyGet`(
        instance: Any?,
        propertyIndex: Int,
    ): Any? {
        return when (propertyIndex) {
            0 -> (instance as TextShadowRecord).color
            1 -> (instance as TextShadowRecord).offsetX
            2 -> (instance as TextShadowRecord).offsetY
            3 -> (instance as TextShadowRecord).blurRadius
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    /**
     * Every slot accepts null, which clears that field. The Float casts do no numeric conversion,
     * so passing 2.0 as a Double or 2 as an Int for offsetX throws instead of becoming 2.0f.
     */
    override fun `__pika$PropertySet`(
        instance: Any,
        propertyIndex: Int,
        propertyValue: Any?,
    ) {
        when (propertyIndex) {
            // A boxed Int color value fails this cast, since the field holds an
            // android.graphics.Color object.
            0 -> (instance as TextShadowRecord).color = propertyValue as Color?
            1 -> (instance as TextShadowRecord).offsetX = propertyValue as Float?
            2 -> (instance as TextShadowRecord).offsetY = propertyValue as Float?
            3 -> (instance as TextShadowRecord).blurRadius = propertyValue as Float?
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }
}
