/*
 * Gives index-based access to the two fields of DocumentPickerResult for the descriptor library.
 * Get and set dispatch on the index, and init builds a descriptor for canceled and one for assets,
 * each holding its index and this object as accessor, then bundles them in definition.
 */
package documentpicker

import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeArgument
import descriptors.TypeFactory
import expo.modules.documentpicker.DocumentInfo
import expo.modules.documentpicker.DocumentPickerResult
import annotations.ClassAnnotation
import records.FieldAnnotation
import markers.AnnotationMarker
import app.readonly.AccessLevel
import flags.FieldFlags

object DocumentPickerResultProperties : PropertyAccessor {
    @JvmField
    val definition: ClassDescriptor

    override fun `__pika$PropertyGet`(
        property: Any?,
        index: Int
    ): Any? {
        // Index 0 returns canceled and index 1 returns assets, which may be null; any other index
        // throws IndexOutOfBoundsException.
        return when (index) {
            0 -> {
                (property as DocumentPickerResult).canceled
            }
            1 -> {
                (property as DocumentPickerResult).assets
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
            0 -> {
                (property as DocumentPickerResult).canceled = value as Boolean
            }
            // Unlike canceled, assets accepts null. The elements are not checked by this cast,
            // since the list's type argument is erased.
            1 -> {
                (property as DocumentPickerResult).assets = value as List<DocumentInfo>?
            }
            else -> {
                throw IndexOutOfBoundsException(index.toString())
            }
        }
    }

    init {
        val propertiesCount = 2

        val properties = arrayOfNulls<PropertyDescriptor>(propertiesCount)
        val classAnnotations = arrayOf(
            AnnotationMarker(ClassAnnotation::class.java, 15, AccessLevel.DEFAULT)
        )

        // The element type is built first because assetsType nests it as the list's only type
        // argument.
        val assetsElementGenericType = TypeFactory.classType(
            DocumentInfo::class.java,
            false,
            null
        )

        // This list type passes true as its second argument, where the options type list passes
        // false; that lines up with the setter casting assets to a nullable list.
        val assetsType = TypeFactory.parameterizedType(
            List::class.java,
            true,
            listOf<TypeArgument>(
                assetsElementGenericType
            )
        )

        properties[0] = PropertyDescriptor(
            "canceled",
            arrayOf(
                AnnotationMarker(FieldAnnotation::class.java, 15, AccessLevel.DEFAULT)
            ),
            TypeFactory.BOOLEAN,
            0,
            DocumentPickerResultProperties
        )
        properties[1] = PropertyDescriptor(
            "assets",
            arrayOf(
                AnnotationMarker(FieldAnnotation::class.java, 15, AccessLevel.DEFAULT)
            ),
            assetsType,
            1,
            DocumentPickerResultProperties
        )

        val flags = Array(6) { FieldFlags(0b0110) }
        // The two descriptors reach definition only after requireNoNulls confirms that both slots
        // were set.
        definition = ClassDescriptor(
            DocumentPickerResult::class.java,
            classAnnotations,
            properties.requireNoNulls(),
            flags
        )
    }
}
