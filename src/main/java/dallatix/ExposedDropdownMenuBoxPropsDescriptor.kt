/*
 * Builds a descriptor for ExposedDropdownMenuBoxProps and reads or writes its two properties by
 * index. The init block gathers the class annotations, the property descriptors and the field
 * flags into one ClassDescriptor, which it stores in descriptor. Each PropertyDescriptor carries
 * an index and this object as its accessor. A caller that holds the descriptor therefore passes
 * that index to the get or set method to reach the matching property.
 */
package dallatix

import annotations.ClassAnnotation
import flags.FieldFlags
import descriptors.ClassDescriptor
import descriptors.EmptyAnnotations
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import app.readonly.AccessLevel
import expo.modules.ui.menu.ExposedDropdownMenuBoxProps
import markers.ListMarker

public object ExposedDropdownMenuBoxPropsDescriptor : PropertyAccessor {
    @JvmField
    public val descriptor: ClassDescriptor

    init {
        val classAnnotations: Array<ClassAnnotation> = arrayOf(
            ClassAnnotation(ListMarker::class.java, 15, AccessLevel.DEFAULT),
        )
        // The integer in each entry is the index the get and set methods switch on: 0 for expanded
        // and 1 for modifiers, a list of maps from String to nullable Any.
        val properties: Array<PropertyDescriptor> = arrayOf(
            PropertyDescriptor(
                "expanded",
                EmptyAnnotations.EMPTY,
                TypeFactory.BOOLEAN,
                0,
                this,
            ),
            PropertyDescriptor(
                "modifiers",
                EmptyAnnotations.EMPTY,
                TypeFactory.genericType(
                    List::class.java,
                    false,
                    listOf(
                        TypeFactory.genericType(
                            Map::class.java,
                            false,
                            listOf(TypeFactory.STRING, TypeFactory.simpleType(Any::class.java, true, null)),
                        ),
                    ),
                ),
                1,
                this,
            ),
        )
        val fieldFlags: Array<FieldFlags> = arrayOf(
            FieldFlags(6),
            FieldFlags(6),
            FieldFlags(6),
            FieldFlags(6),
            FieldFlags(6),
            FieldFlags(6),
        )

        descriptor = ClassDescriptor(
            ExposedDropdownMenuBoxProps::class.java,
            classAnnotations,
            properties,
            fieldFlags,
        )
    }

    // Property indices follow the order of the descriptor's properties.
    public override fun `__pika$PropertyGet`(obj: Any?, propertyIndex: Int): Any? =
        when (propertyIndex) {
            // If obj is not an ExposedDropdownMenuBoxProps, the cast throws ClassCastException
            // before any property is read.
            0 -> (obj as ExposedDropdownMenuBoxProps).expanded
            1 -> (obj as ExposedDropdownMenuBoxProps).modifiers
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }

    /**
     * For index 1 the generic cast checks only that value is a List, so wrong element types
     * surface later, when the elements are used. For index 0 a null value throws.
     */
    public override fun `__pika$PropertySet`(obj: Any?, propertyIndex: Int, value: Any?) {
        when (propertyIndex) {
            0 -> {
                (obj as ExposedDropdownMenuBoxProps).expanded = value as Boolean
            }
            1 -> {
                (obj as ExposedDropdownMenuBoxProps).modifiers = value as List<Map<String, Any?>>
            }
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }
}
