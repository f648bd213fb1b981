/*
 * Describes the five properties of DocumentInfo to the descriptor library and reads or writes them
 * by position rather than by name. The init block builds one PropertyDescriptor per property,
 * holding its name, its type, an index and this object as accessor, and then wraps them in the
 * ClassDescriptor stored in definition. Code that holds a descriptor calls back into the get or
 * set method with that index, so each index given in init must equal the when branch for the same
 * property in both methods.
 */
package documentpicker

import android.net.Uri
import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import expo.modules.documentpicker.DocumentInfo
import annotations.ClassAnnotation
import records.FieldAnnotation
import markers.AnnotationMarker
import app.readonly.AccessLevel
import flags.FieldFlags

object DocumentInfoProperties : PropertyAccessor {
    @JvmField
    val definition: ClassDescriptor

    /**
     * Reads the property at the given index; for example, index 3 returns size, which may be null.
     * The receiver is cast before the read, so anything other than a DocumentInfo fails with
     * ClassCastException.
     */
    override fun `__pika$PropertyGet`(
        property: Any?,
        index: Int
    ): Any? {
        return when (index) {
            0 -> {
                (property as DocumentInfo).uri
            }
            1 -> {
                (property as DocumentInfo).name
            }
            2 -> {
                (property as DocumentInfo).mimeType
            }
            3 -> {
                (property as DocumentInfo).size
            }
            4 -> {
                (property as DocumentInfo).lastModified
            }
            else -> {
                // Only indices 0 through 4 exist, one for each descriptor built in init; any other
                // index throws, with the index as the message.
                throw IndexOutOfBoundsException(index.toString())
            }
        }
    }

    /**
     * Writes value into the property at index. The non-null casts on uri, name and lastModified
     * make a null value throw, while mimeType and size accept null through their nullable casts.
     */
    override fun `__pika$PropertySet`(
        property: Any?,
        index: Int,
        value: Any?
    ) {
        @Suppress("UNCHECKED_CAST")
        return when (index) {
            0 -> {
                (property as DocumentInfo).uri = value as Uri
            }
            1 -> {
                (property as DocumentInfo).name = value as String
            }
            2 -> {
                (property as DocumentInfo).mimeType = value as String?
            }
            3 -> {
                (property as DocumentInfo).size = value as Long?
            }
            4 -> {
                (property as DocumentInfo).lastModified = value as Long
            }
            else -> {
                throw IndexOutOfBoundsException(index.toString())
            }
        }
    }

    init {
        val propertiesCount = 5

        // Each slot is filled below, and requireNoNulls then throws IllegalArgumentException if
        // any slot is still empty, so a new property needs both a larger count and its own slot.
        val properties = arrayOfNulls<PropertyDescriptor>(propertiesCount)
        val classAnnotations = arrayOf(
            AnnotationMarker(ClassAnnotation::class.java, 15, AccessLevel.DEFAULT)
        )

        val uriType = TypeFactory.classType(Uri::class.java, false, null)

        properties[0] = PropertyDescriptor(
            "uri",
            arrayOf(
                AnnotationMarker(FieldAnnotation::class.java, 15, AccessLevel.DEFAULT)
            ),
            uriType,
            0,
            DocumentInfoProperties
        )
        properties[1] = PropertyDescriptor(
            "name",
            arrayOf(
                AnnotationMarker(FieldAnnotation::class.java, 15, AccessLevel.DEFAULT)
            ),
            TypeFactory.STRING,
            1,
            DocumentInfoProperties
        )
        // mimeType and size take the nullable type constants, in line with the nullable casts in
        // the setter; name and lastModified take the non-null ones.
        properties[2] = PropertyDescriptor(
            "mimeType",
            arrayOf(
                AnnotationMarker(FieldAnnotation::class.java, 15, AccessLevel.DEFAULT)
            ),
            TypeFactory.NULLABLE_STRING,
            2,
            DocumentInfoProperties
        )
        properties[3] = PropertyDescriptor(
            "size",
            arrayOf(
                AnnotationMarker(FieldAnnotation::class.java, 15, AccessLevel.DEFAULT)
            ),
            TypeFactory.NULLABLE_LONG,
            3,
            DocumentInfoProperties
        )
        properties[4] = PropertyDescriptor(
            "lastModified",
            arrayOf(
                AnnotationMarker(FieldAnnotation::class.java, 15, AccessLevel.DEFAULT)
            ),
            TypeFactory.LONG,
            4,
            DocumentInfoProperties
        )

        val flags = Array(9) { FieldFlags(0b0110) }
        // definition is assigned only after every descriptor exists, and the properties array
        // handed over has been checked to hold no null.
        definition = ClassDescriptor(
            DocumentInfo::class.java,
            classAnnotations,
            properties.requireNoNulls(),
            flags
        )
    }
}
