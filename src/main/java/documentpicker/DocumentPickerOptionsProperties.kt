/*
 * Exposes the three options of DocumentPickerOptions to the descriptor library through index-based
 * access. Get and set switch on the index, and init builds one descriptor per option, each with
 * its own index and this object as accessor, then stores them in definition. The index given to
 * each descriptor must match its when branches, or reads and writes land on a different field.
 */
package documentpicker

import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeArgument
import descriptors.TypeFactory
import expo.modules.documentpicker.DocumentPickerOptions
import annotations.ClassAnnotation
import records.FieldAnnotation
import markers.AnnotationMarker
import app.readonly.AccessLevel
import flags.FieldFlags

object DocumentPickerOptionsProperties : PropertyAccessor {
    @JvmField
    val definition: ClassDescriptor

    override fun `__pika$PropertyGet`(
        property: Any?,
        index: Int
    ): Any? {
        // Index 1 returns type, a list of strings, while 0 and 2 return booleans; any other index
        // throws.
        return when (index) {
            0 -> {
                (property as DocumentPickerOptions).copyToCacheDirectory
            }
            1 -> {
                (property as DocumentPickerOptions).type
            }
            2 -> {
                (property as DocumentPickerOptions).multiple
            }
            else -> {
                throw IndexOutOfBoundsException(index.toString())
            }
        }
    }

    override fun `__pika$PropertySet`(
        property: Any?,
        index: Int,
        value: Any?
    ) {
        @Suppress("UNCHECKED_CAST")
        return when (index) {
            // All three casts are non-null, so setting any option to null throws.
            0 -> {
                (property as DocumentPickerOptions).copyToCacheDirectory = value as Boolean
            }
            // The cast to List<String> only checks that value is a List, because element types are
            // erased; a list holding other types passes here and fails later, when an element is
            // read as a String.
            1 -> {
                (property as DocumentPickerOptions).type = value as List<String>
            }
            2 -> {
                (property as DocumentPickerOptions).multiple = value as Boolean
            }
            else -> {
                throw IndexOutOfBoundsException(index.toString())
            }
        }
    }

    init {
        val propertiesCount = 3

        val properties = arrayOfNulls<PropertyDescriptor>(propertiesCount)
        val classAnnotations = arrayOf(
            AnnotationMarker(ClassAnnotation::class.java, 15, AccessLevel.DEFAULT)
        )

        // type is described as a List with one type argument, String; it is built once and used
        // only by the type descriptor.
        val typeListType = TypeFactory.parameterizedType(
            List::class.java,
            false,
            listOf<TypeArgument>(TypeFactory.STRING)
        )

        properties[0] = PropertyDescriptor(
            "copyToCacheDirectory",
            arrayOf(
                AnnotationMarker(FieldAnnotation::class.java, 15, AccessLevel.DEFAULT)
            ),
            TypeFactory.BOOLEAN,
            0,
            DocumentPickerOptionsProperties
        )
        properties[1] = PropertyDescriptor(
            "type",
            arrayOf(
                AnnotationMarker(FieldAnnotation::class.java, 15, AccessLevel.DEFAULT)
            ),
            typeListType,
            1,
            DocumentPickerOptionsProperties
        )
        properties[2] = PropertyDescriptor(
            "multiple",
            arrayOf(
                AnnotationMarker(FieldAnnotation::class.java, 15, AccessLevel.DEFAULT)
            ),
            TypeFactory.BOOLEAN,
            2,
            DocumentPickerOptionsProperties
        )

        val flags = Array(7) { FieldFlags(0b0110) }
        definition = ClassDescriptor(
            DocumentPickerOptions::class.java,
            classAnnotations,
            properties.requireNoNulls(),
            flags
        )
    }
}
