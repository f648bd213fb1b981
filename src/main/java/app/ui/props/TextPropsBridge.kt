/*
 * Describes the twenty properties of TextProps and reads or writes each one through a fixed index
 * from 0 to 19. The descriptor records each property's name, type and nullability. Nested records
 * such as spans and shadow point at their own descriptors, so their contents can be described in
 * turn. The get and set methods map the same indices to fields with a cast on every access. Any
 * property change must keep the descriptor order, the getter and the setter in step, or a name
 * would read or write the wrong field.
 */
package app.ui.props

import android.graphics.Color
import app.flags.FieldFlags
import app.markers.ListMarker
import app.meta.ClassAnnotation
import app.readonly.AccessLevel
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeFactory
import expo.modules.ui.TextAlignType
import expo.modules.ui.TextDecorationType
import expo.modules.ui.TextFontStyle
import expo.modules.ui.TextFontWeight
import expo.modules.ui.TextLineBreakType
import expo.modules.ui.TextOverflowType
import expo.modules.ui.TextProps
import expo.modules.ui.TextShadowRecord
import expo.modules.ui.TextSpanRecord
import expo.modules.ui.TypographyStyle

/** Property metadata and index-based accessors for [TextProps]. */
object TextPropsBridge : PropertyAccessor {

    /**
     * Only text and modifiers are declared non-null, and their setters cast to non-null types.
     * Every other entry is nullable and its setter accepts null. The modifiers entry describes a
     * non-null List of non-null Maps from String to a nullable Any, the same shape used for
     * CardProps. The array holds twenty-four FieldFlags, four more than the property count, each
     * built by its own lambda call.
     */
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
        clazz = TextProps::class.java,
        annotations = arrayOf(
            ClassAnnotation(ListMarker::class.java, 15, AccessLevel.PUBLIC),
        ),
        properties = arrayOf(
            PropertyDescriptor("text", emptyArray(), TypeFactory.STRING, 0, this),
            PropertyDescriptor("spans", emptyArray(), TypeFactory.collection(List::class.java, true, listOf(
                TypeFactory.of(TextSpanRecord::class.java, false, TextSpanRecordDescriptor.descriptor),
            )), 1, this),
            PropertyDescriptor("color", emptyArray(), TypeFactory.of(Color::class.java, true), 2, this),
            PropertyDescriptor("typography", emptyArray(), TypeFactory.of(TypographyStyle::class.java, true), 3, this),
            PropertyDescriptor("fontSize", emptyArray(), TypeFactory.NULLABLE_FLOAT, 4, this),
            PropertyDescriptor("fontWeight", emptyArray(), TypeFactory.of(TextFontWeight::class.java, true), 5, this),
            PropertyDescriptor("fontStyle", emptyArray(), TypeFactory.of(TextFontStyle::class.java, true), 6, this),
            PropertyDescriptor("fontFamily", emptyArray(), TypeFactory.NULLABLE_STRING, 7, this),
            PropertyDescriptor("textAlign", emptyArray(), TypeFactory.of(TextAlignType::class.java, true), 8, this),
            PropertyDescriptor("textDecoration", emptyArray(), TypeFactory.of(TextDecorationType::class.java, true), 9, this),
            PropertyDescriptor("letterSpacing", emptyArray(), TypeFactory.NULLABLE_FLOAT, 10, this),
            PropertyDescriptor("lineHeight", emptyArray(), TypeFactory.NULLABLE_FLOAT, 11, this),
            PropertyDescriptor("lineBreak", emptyArray(), TypeFactory.of(TextLineBreakType::class.java, true), 12, this),
            PropertyDescriptor("background", emptyArray(), TypeFactory.of(Color::class.java, true), 13, this),
            PropertyDescriptor("shadow", emptyArray(), TypeFactory.of(TextShadowRecord::class.java, true, TextShadowRecordDescriptors.definition), 14, this),
            PropertyDescriptor("overflow", emptyArray(), TypeFactory.of(TextOverflowType::class.java, true), 15, this),
            PropertyDescriptor("softWrap", emptyArray(), TypeFactory.NULLABLE_BOOLEAN, 16, this),
            PropertyDescriptor("maxLines", emptyArray(), TypeFactory.NULLABLE_INT, 17, this),
            PropertyDescriptor("minLines", emptyArray(), TypeFactory.NULLABLE_INT, 18, this),
            PropertyDescriptor("modifiers", emptyArray(), TypeFactory.collection(List::class.java, false, listOf(
                TypeFactory.collection(Map::class.java, false, listOf(
                    TypeFactory.STRING,
                    TypeFactory.of(Any::class.java, true),
                )),
            )), 19, this),
        ),
        fieldFlags = Array(24) { FieldFlags(6) },
    )

    /**
     * Each branch casts the instance to TextProps. A null or foreign instance fails the cast
     * before the field is read. An index of 20 or more, or a negative one, throws
     * IndexOutOfBoundsException carrying that index as its message.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? = when (index) {
        0 -> (instance as TextProps).text
        1 -> (instance as TextProps).spans
        // Color and background, index 13, share the android.graphics.Color type. Swapping their
        // indices would pass type checks and silently exchange the two values.
        2 -> (instance as TextProps).color
        3 -> (instance as TextProps).typography
        4 -> (instance as TextProps).fontSize
        5 -> (instance as TextProps).fontWeight
        6 -> (instance as TextProps).fontStyle
        7 -> (instance as TextProps).fontFamily
        8 -> (instance as TextProps).textAlign
        9 -> (instance as TextProps).textDecoration
        10 -> (instance as TextProps).letterSpacing
        11 -> (instance as TextProps).lineHeight
        12 -> (instance as TextProps).lineBreak
        13 -> (instance as TextProps).background
        // Shadow links to TextShadowRecordDescriptors.definition, while spans at index 1 links to
        // TextSpanRecordDescriptor.descriptor, so each nested type is described by its own
        // descriptor.
        14 -> (instance as TextProps).shadow
        15 -> (instance as TextProps).overflow
        16 -> (instance as TextProps).softWrap
        17 -> (instance as TextProps).maxLines
        18 -> (instance as TextProps).minLines
        // Modifiers is the last index, so a new property would start at 20, and the getter, setter
        // and descriptor would all need it.
        19 -> (instance as TextProps).modifiers
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * The value's runtime type must match the cast for its index. For example, maxLines at index
     * 17 needs an Int or null, so passing a Long such as 3L throws ClassCastException.
     */
    override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
        when (index) {
            // Text is the only scalar here cast to a non-null type, so assigning null to index 0
            // throws instead of clearing the text.
            0 -> (instance as TextProps).text = value as String
            // Spans may be set to null, as the descriptor's true flag for this List allows.
            1 -> (instance as TextProps).spans = value as List<TextSpanRecord>?
            2 -> (instance as TextProps).color = value as Color?
            3 -> (instance as TextProps).typography = value as TypographyStyle?
            4 -> (instance as TextProps).fontSize = value as Float?
            5 -> (instance as TextProps).fontWeight = value as TextFontWeight?
            6 -> (instance as TextProps).fontStyle = value as TextFontStyle?
            7 -> (instance as TextProps).fontFamily = value as String?
            8 -> (instance as TextProps).textAlign = value as TextAlignType?
            9 -> (instance as TextProps).textDecoration = value as TextDecorationType?
            10 -> (instance as TextProps).letterSpacing = value as Float?
            11 -> (instance as TextProps).lineHeight = value as Float?
            12 -> (instance as TextProps).lineBreak = value as TextLineBreakType?
            13 -> (instance as TextProps).background = value as Color?
            14 -> (instance as TextProps).shadow = value as TextShadowRecord?
            15 -> (instance as TextProps).overflow = value as TextOverflowType?
            16 -> (instance as TextProps).softWrap = value as Boolean?
            17 -> (instance as TextProps).maxLines = value as Int?
            18 -> (instance as TextProps).minLines = value as Int?
            19 -> (instance as TextProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

}
