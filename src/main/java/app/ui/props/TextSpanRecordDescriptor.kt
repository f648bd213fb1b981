/*
 * Provides indexed get and set access to the eleven styling properties of TextSpanRecord: its
 * text, nested children, colours, font settings, letter spacing, background and shadow. The
 * companion builds a ClassDescriptor whose entries give each property's name, one AnnotationMarker
 * annotation, a type built by TypeFactory, and an index from 0 to 10. Every entry is handed the
 * same accessor instance. Code that has found an entry calls back into get or set with that index,
 * so the entries, their indices and the when branches must all agree.
 */
package app.ui.props

import android.graphics.Color
import annotations.ClassAnnotation
import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import expo.modules.ui.TextDecorationType
import expo.modules.ui.TextFontStyle
import expo.modules.ui.TextFontWeight
import expo.modules.ui.TextShadowRecord
import expo.modules.ui.TextSpanRecord
import fields.AnnotationMarker
import flags.FieldFlags
import records.ChipPressedBinding
import scopes.AnnotationScope

/**
 * Property accessor and descriptor of TextSpanRecord
 */
class TextSpanRecordDescriptor : PropertyAccessor {
    /**
     * Dispatches on fid with a direct property read on the cast receiver. For example, fid 7
     * returns textDecoration, matching the entry registered with index 7. Values come back boxed,
     * and the nullable properties may return null. Indices below 0 or above 10 throw
     * IndexOutOfBoundsException with the index as the message.
     */
    override fun `__pika$PropertyGet`(receiver: Any?, fid: Int): Any? {
        return when (fid) {
            0 -> (receiver as TextSpanRecord).text
            // children is a list of the same record type, so each child can be read through this
            // accessor with the same indices. The list itself may be null.
            1 -> (receiver as TextSpanRecord).children
            // color, and background at index 9, hold android.graphics.Color objects rather than
            // packed int colours, so callers pass and receive Color instances.
            2 -> (receiver as TextSpanRecord).color
            3 -> (receiver as TextSpanRecord).fontSize
            4 -> (receiver as TextSpanRecord).fontWeight
            5 -> (receiver as TextSpanRecord).fontStyle
            6 -> (receiver as TextSpanRecord).fontFamily
            7 -> (receiver as TextSpanRecord).textDecoration
            8 -> (receiver as TextSpanRecord).letterSpacing
            9 -> (receiver as TextSpanRecord).background
            // Returns the nested TextShadowRecord as it is. Its own properties are described by
            // TextShadowRecordDescriptors.definition, which the shadow entry below links to.
            10 -> (receiver as TextSpanRecord).shadow
            else -> throw IndexOutOfBoundsException(fid.toString())
        }
    }

    /**
     * Casts fieldVal to the property's exact type before assigning it. Boxed numbers must already
     * be Float for fontSize and letterSpacing: a Double or an Integer makes the cast throw
     * ClassCastException rather than being converted.
     */
    override fun `__pika$PropertySet`(receiver: Any, fid: Int, fieldVal: Any?) {
        when (fid) {
            // text is the only non-null property in this class, so a null fieldVal fails the cast
            // here. Every other branch accepts null and sets its property to null.
            0 -> (receiver as TextSpanRecord).text = fieldVal as String
            // Only the List class is checked at runtime. Whether the elements are TextSpanRecord
            // instances is not checked here.
            1 -> (receiver as TextSpanRecord).children = fieldVal as List<TextSpanRecord>?
            2 -> (receiver as TextSpanRecord).color = fieldVal as Color?
            3 -> (receiver as TextSpanRecord).fontSize = fieldVal as Float?
            4 -> (receiver as TextSpanRecord).fontWeight = fieldVal as TextFontWeight?
            5 -> (receiver as TextSpanRecord).fontStyle = fieldVal as TextFontStyle?
            6 -> (receiver as TextSpanRecord).fontFamily = fieldVal as String?
            7 -> (receiver as TextSpanRecord).textDecoration = fieldVal as TextDecorationType?
            8 -> (receiver as TextSpanRecord).letterSpacing = fieldVal as Float?
            9 -> (receiver as TextSpanRecord).background = fieldVal as Color?
            10 -> (receiver as TextSpanRecord).shadow = fieldVal as TextShadowRecord?
            else -> throw IndexOutOfBoundsException(fid.toString())
        }
    }

    companion object {
        // One accessor instance is shared by all property descriptors
        @JvmField
        val descriptor = TextSpanRecordDescriptor().let { accessor ->
            ClassDescriptor(
                TextSpanRecord::class.java,
                arrayOf(
                    ClassAnnotation(
                        ChipPressedBinding::class.java, 15,
                        AnnotationScope.STANDARD
                    )
                ),
                arrayOf(
                    PropertyDescriptor(
                        "text",
                        arrayOf(
                            ClassAnnotation(
                                AnnotationMarker::class.java, 15,
                                AnnotationScope.STANDARD
                            )
                        ),
                        TypeFactory.StringType, 0,
                        accessor
                    ),
                    PropertyDescriptor(
                        "children",
                        arrayOf(
                            ClassAnnotation(
                                AnnotationMarker::class.java, 15,
                                AnnotationScope.STANDARD
                            )
                        ),
                        TypeFactory.createParameterized(
                            List::class.java,
                            true,
                            listOf(
                                TypeFactory.createFromClass(
                                    TextSpanRecord::class.java,
                                    false,
                                    null
                                )
                            )
                        ), 1,
                        accessor
                    ),
                    PropertyDescriptor(
                        "color",
                        arrayOf(
                            ClassAnnotation(
                                AnnotationMarker::class.java, 15,
                                AnnotationScope.STANDARD
                            )
                        ),
                        TypeFactory.createFromClass(
                            Color::class.java, true, null
                        ), 2,
                        accessor
                    ),
                    PropertyDescriptor(
                        "fontSize",
                        arrayOf(
                            ClassAnnotation(
                                AnnotationMarker::class.java, 15,
                                AnnotationScope.STANDARD
                            )
                        ),
                        TypeFactory.NullableFloatType, 3,
                        accessor
                    ),
                    PropertyDescriptor(
                        "fontWeight",
                        arrayOf(
                            ClassAnnotation(
                                AnnotationMarker::class.java, 15,
                                AnnotationScope.STANDARD
                            )
                        ),
                        TypeFactory.createFromClass(
                            TextFontWeight::class.java,
                            true,
                            null
                        ), 4, accessor
                    ),
                    PropertyDescriptor(
                        "fontStyle",
                        arrayOf(
                            ClassAnnotation(
                                AnnotationMarker::class.java, 15,
                                AnnotationScope.STANDARD
                            )
                        ),
                        TypeFactory.createFromClass(
                            TextFontStyle::class.java,
                            true,
                            null
                        ), 5, accessor
                    ),
                    PropertyDescriptor(
                        "fontFamily",
                        arrayOf(
                            ClassAnnotation(
                                AnnotationMarker::class.java, 15,
                                AnnotationScope.STANDARD
                            )
                        ),
                        TypeFactory.NullableStringType, 6,
                        accessor
                    ),
                    PropertyDescriptor(
                        "textDecoration",
                        arrayOf(
                            ClassAnnotation(
                                AnnotationMarker::class.java, 15,
                                AnnotationScope.STANDARD
                            )
                        ),
                        TypeFactory.createFromClass(
                            TextDecorationType::class.java,
                            true, null
                        ), 7, accessor
                    ),
                    PropertyDescriptor(
                        "letterSpacing",
                        arrayOf(
                            ClassAnnotation(
                                AnnotationMarker::class.java, 15,
                                AnnotationScope.STANDARD
                            )
                        ),
                        TypeFactory.NullableFloatType, 8,
                        accessor
                    ),
                    PropertyDescriptor(
                        "background",
                        arrayOf(
                            ClassAnnotation(
                                AnnotationMarker::class.java, 15,
                                AnnotationScope.STANDARD
                            )
                        ),
                        TypeFactory.createFromClass(
                            Color::class.java, true, null
                        ), 9,
                        accessor
                    ),
                    PropertyDescriptor(
                        "shadow",
                        arrayOf(
                            ClassAnnotation(
                                AnnotationMarker::class.java, 15,
                                AnnotationScope.STANDARD
                            )
                        ),
                        TypeFactory.createFromClass(
                            TextShadowRecord::class.java,
                            true,
                            TextShadowRecordDescriptors.definition
                        ), 10, accessor
                    )
                ),
                Array(15) { FieldFlags(6) }
            )
        }
    }
}
