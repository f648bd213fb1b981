/*
 * A singleton that both describes ExposedDropdownMenuProps and acts as the accessor of each of its
 * properties. Its init block builds the class annotation, three property descriptors and the field
 * flags, then the ClassDescriptor, on first access to the object. A caller holding a
 * PropertyDescriptor hands its index back to the get or set method, which branches on it and casts
 * obj to the props type. expanded is a non-null Boolean, containerColor a nullable Color, and
 * modifiers a non-null List of String-keyed maps with nullable values.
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
import android.graphics.Color
import expo.modules.ui.menu.ExposedDropdownMenuProps
import markers.ListMarker

/**
 * Describes ExposedDropdownMenuProps and reads or writes its three properties by numeric index.
 */
public object ExposedDropdownMenuPropsDescriptor : PropertyAccessor {
    /**
     * A val with no initializer, so Kotlin requires the init block to assign it exactly once.
     */
    @JvmField
    public val descriptor: ClassDescriptor

    init {
        val classAnnotations: Array<ClassAnnotation> = arrayOf(
            ClassAnnotation(ListMarker::class.java, 15, AccessLevel.DEFAULT),
        )
        // Each property passes this object as its accessor. The index given here must equal the
        // branch in the get and set methods, so inserting a property means renumbering the later
        // ones in all three places.
        val properties: Array<PropertyDescriptor> = arrayOf(
            PropertyDescriptor(
                "expanded",
                EmptyAnnotations.EMPTY,
                TypeFactory.BOOLEAN,
                0,
                this,
            ),
            PropertyDescriptor(
                "containerColor",
                EmptyAnnotations.EMPTY,
                TypeFactory.simpleType(Color::class.java, true, null),
                1,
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
                2,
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
            FieldFlags(6),
        )

        // Built once in the init block, so the descriptor is complete on first access to this
        // object.
        descriptor = ClassDescriptor(
            ExposedDropdownMenuProps::class.java,
            classAnnotations,
            properties,
            fieldFlags,
        )
    }

    // Property indices follow the order of the descriptor's properties.
    public override fun `__pika$PropertyGet`(obj: Any?, propertyIndex: Int): Any? =
        when (propertyIndex) {
            // The branch is matched before obj is cast. Index 3 throws IndexOutOfBoundsException
            // whatever obj is, while a non-props obj with index 0 to 2 throws ClassCastException.
            0 -> (obj as ExposedDropdownMenuProps).expanded
            // containerColor comes back as stored, null included, since its type is nullable.
            1 -> (obj as ExposedDropdownMenuProps).containerColor
            2 -> (obj as ExposedDropdownMenuProps).modifiers
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }

    /**
     * An obj of the wrong type fails the cast with ClassCastException. Indices outside 0 to 2
     * throw IndexOutOfBoundsException.
     */
    public override fun `__pika$PropertySet`(obj: Any?, propertyIndex: Int, value: Any?) {
        // As in get, the index is matched first, so a bad index throws before obj or value is
        // cast.
        when (propertyIndex) {
            // A null or non-Boolean value fails the cast.
            0 -> {
                (obj as ExposedDropdownMenuProps).expanded = value as Boolean
            }
            // The cast is to a nullable type, so null sets containerColor to null. Any other
            // non-Color value fails.
            1 -> {
                (obj as ExposedDropdownMenuProps).containerColor = value as Color?
            }
            // Only the List type is checked at runtime. The element maps are erased and go
            // unchecked here.
            2 -> {
                (obj as ExposedDropdownMenuProps).modifiers = value as List<Map<String, Any?>>
            }
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }
}
