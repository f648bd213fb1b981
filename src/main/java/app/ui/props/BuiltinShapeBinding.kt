/*
 * Describes BuiltinShapeRecord to the introspection layer and reads and writes its seven
 * properties by position. The init block builds one PropertyDescriptor per property, each pointing
 * back at this object as its accessor, and gathers them into the ClassDescriptor published as
 * descriptor. Callers pass a descriptor's index to the get and set methods, so the when branches
 * there must keep the same numbering as the descriptors: index 0 is type and index 6 is name. Both
 * methods cast obj to BuiltinShapeRecord, so any other object fails the cast.
 */
package app.ui.props

import expo.modules.ui.BuiltinShapeRecord
import expo.modules.ui.BuiltinShapeType
import expo.modules.ui.MaterialShapeType
import app.readonly.AccessLevel
import app.bindings.ChipPressedBinding
import app.fields.AnnotationMarker
import app.annotations.ClassAnnotation
import app.flags.FieldFlags
import app.introspection.ClassDescriptor
import app.introspection.PropertyAccessor
import app.introspection.PropertyDescriptor
import app.introspection.TypeFactory

object BuiltinShapeBinding : PropertyAccessor {
    /**
     * Published as a static JVM field, so it is read without a getter; it is assigned once, in
     * init below.
     */
    @JvmField
    val descriptor: ClassDescriptor

    init {
        // The class-level annotation list holds a single ClassAnnotation naming ChipPressedBinding
        // and is handed to the ClassDescriptor at the end of init.
        val classAnnotations: Array<ClassAnnotation> = arrayOf(
            ClassAnnotation(
                clazz = ChipPressedBinding::class.java,
                targetFlags = 15,
                accessLevel = AccessLevel.DEFAULT,
            )
        )

        // Each property gets its own one-element annotation array naming AnnotationMarker with the
        // same flag and access values; the arrays are separate instances even though their
        // contents match.
        val typeAnnotations: Array<ClassAnnotation> = arrayOf(
            ClassAnnotation(
                clazz = AnnotationMarker::class.java,
                targetFlags = 15,
                accessLevel = AccessLevel.DEFAULT,
            )
        )
        // The false passed to TypeFactory.simple matches the setter, which casts index 0 to a
        // non-null BuiltinShapeType, so type cannot be set to null.
        val type = PropertyDescriptor(
            name = "type",
            annotations = typeAnnotations,
            type = TypeFactory.simple(
                BuiltinShapeType::class.java,
                false,
                null
            ),
            index = 0,
            propertyAccessor = this
        )

        val radiusAnnotations: Array<ClassAnnotation> = arrayOf(
            ClassAnnotation(
                clazz = AnnotationMarker::class.java,
                targetFlags = 15,
                accessLevel = AccessLevel.DEFAULT,
            )
        )
        // radius and the four corner properties below all use nullableFloatType, matching the
        // setter's casts to Float?, so each of them may be set to null.
        val radius = PropertyDescriptor(
            name = "radius",
            annotations = radiusAnnotations,
            type = TypeFactory.nullableFloatType,
            index = 1,
            propertyAccessor = this
        )

        val topStartAnnotations: Array<ClassAnnotation> = arrayOf(
            ClassAnnotation(
                clazz = AnnotationMarker::class.java,
                targetFlags = 15,
                accessLevel = AccessLevel.DEFAULT,
            )
        )
        val topStart = PropertyDescriptor(
            name = "topStart",
            annotations = topStartAnnotations,
            type = TypeFactory.nullableFloatType,
            index = 2,
            propertyAccessor = this
        )

        val topEndAnnotations: Array<ClassAnnotation> = arrayOf(
            ClassAnnotation(
                clazz = AnnotationMarker::class.java,
                targetFlags = 15,
                accessLevel = AccessLevel.DEFAULT,
            )
        )
        val topEnd = PropertyDescriptor(
            name = "topEnd",
            annotations = topEndAnnotations,
            type = TypeFactory.nullableFloatType,
            index = 3,
            propertyAccessor = this
        )

        val bottomStartAnnotations: Array<ClassAnnotation> = arrayOf(
            ClassAnnotation(
                clazz = AnnotationMarker::class.java,
                targetFlags = 15,
                accessLevel = AccessLevel.DEFAULT,
            )
        )
        val bottomStart = PropertyDescriptor(
            name = "bottomStart",
            annotations = bottomStartAnnotations,
            type = TypeFactory.nullableFloatType,
            index = 4,
            propertyAccessor = this
        )

        val bottomEndAnnotations: Array<ClassAnnotation> = arrayOf(
            ClassAnnotation(
                clazz = AnnotationMarker::class.java,
                targetFlags = 15,
                accessLevel = AccessLevel.DEFAULT,
            )
        )
        val bottomEnd = PropertyDescriptor(
            name = "bottomEnd",
            annotations = bottomEndAnnotations,
            type = TypeFactory.nullableFloatType,
            index = 5,
            propertyAccessor = this
        )

        val nameAnnotations: Array<ClassAnnotation> = arrayOf(
            ClassAnnotation(
                clazz = AnnotationMarker::class.java,
                targetFlags = 15,
                accessLevel = AccessLevel.DEFAULT,
            )
        )
        // Unlike type, this is built with true as the second argument, matching the setter's cast
        // to MaterialShapeType?, so name accepts null.
        val nameType = TypeFactory.simple(
            MaterialShapeType::class.java,
            true,
            null
        )
        val name = PropertyDescriptor(
            name = "name",
            annotations = nameAnnotations,
            type = nameType,
            index = 6,
            propertyAccessor = this
        )

        // The properties array is in index order, so properties[i] is the descriptor whose index
        // is i, for i from 0 to 6.
        this.descriptor = ClassDescriptor(
            clazz = BuiltinShapeRecord::class.java,
            annotations = classAnnotations,
            properties = arrayOf(type, radius, topStart, topEnd, bottomStart, bottomEnd, name),
            fields = arrayOf(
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
                FieldFlags(6)
            )
        )
    }

    /**
     * Looks up a value by descriptor index; for example, index 3 returns topEnd. A null obj or one
     * of another type fails the cast, and an index outside 0 to 6 throws IndexOutOfBoundsException
     * whose message is the index.
     */
    override fun `__pika$PropertyGet`(obj: Any?, propertyIndex: Int): Any? {
        return when (propertyIndex) {
            0 -> (obj as BuiltinShapeRecord).type
            1 -> (obj as BuiltinShapeRecord).radius
            2 -> (obj as BuiltinShapeRecord).topStart
            3 -> (obj as BuiltinShapeRecord).topEnd
            4 -> (obj as BuiltinShapeRecord).bottomStart
            5 -> (obj as BuiltinShapeRecord).bottomEnd
            6 -> (obj as BuiltinShapeRecord).name
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    /**
     * The value must already have the property's exact type, because the cast does not convert
     * numbers; a boxed Double passed for radius fails. Null is rejected only at index 0.
     */
    override fun `__pika$PropertySet`(obj: Any, propertyIndex: Int, value: Any?) {
        when (propertyIndex) {
            0 -> (obj as BuiltinShapeRecord).type = value as BuiltinShapeType
            1 -> (obj as BuiltinShapeRecord).radius = value as Float?
            2 -> (obj as BuiltinShapeRecord).topStart = value as Float?
            3 -> (obj as BuiltinShapeRecord).topEnd = value as Float?
            4 -> (obj as BuiltinShapeRecord).bottomStart = value as Float?
            5 -> (obj as BuiltinShapeRecord).bottomEnd = value as Float?
            6 -> (obj as BuiltinShapeRecord).name = value as MaterialShapeType?
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }
}
