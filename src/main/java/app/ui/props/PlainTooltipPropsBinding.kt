/*
 * Describes PlainTooltipViewProps to the introspection layer and reads and writes its three
 * state-holder properties by index: containerColor at 0, contentColor at 1 and modifiers at 2.
 * Each property is a MutableState, and its descriptor records the full generic type down to the
 * element types. The getter returns the holder itself, not its current value. The get and set
 * branches must use the same numbering as the descriptors.
 */
package app.ui.props

import android.graphics.Color
import androidx.compose.runtime.MutableState
import app.annotations.ClassAnnotation
import app.flags.FieldFlags
import app.introspection.ClassDescriptor
import app.introspection.EmptyAnnotations
import app.introspection.PropertyAccessor
import app.introspection.PropertyDescriptor
import app.introspection.TypeFactory
import app.markers.ListMarker
import app.readonly.AccessLevel
import expo.modules.ui.PlainTooltipViewProps

object PlainTooltipPropsBinding : PropertyAccessor {
    @JvmField
    val descriptor: ClassDescriptor

    init {
        // The class-level annotation here names ListMarker, not ChipPressedBinding as the other
        // bindings in this package do.
        val classAnnotations: Array<ClassAnnotation> = arrayOf(
            ClassAnnotation(
                clazz = ListMarker::class.java,
                targetFlags = 15,
                accessLevel = AccessLevel.DEFAULT,
            )
        )

        // All three properties share the one empty annotation array, EmptyAnnotations.annotations.
        // Describes MutableState<Color?>: the Color inside may be null, the state holder may not.
        // This matches the setter's cast.
        val containerColor = PropertyDescriptor(
            name = "containerColor",
            annotations = EmptyAnnotations.annotations,
            type = TypeFactory.generic(
                MutableState::class.java,
                false,
                listOf(TypeFactory.simple(Color::class.java, true, null))
            ),
            index = 0,
            propertyAccessor = this
        )

        // This has the same type shape as containerColor: a non-null MutableState wrapping a
        // nullable Color.
        val contentColor = PropertyDescriptor(
            name = "contentColor",
            annotations = EmptyAnnotations.annotations,
            type = TypeFactory.generic(
                MutableState::class.java,
                false,
                listOf(TypeFactory.simple(Color::class.java, true, null))
            ),
            index = 1,
            propertyAccessor = this
        )

        // anyType is the nullable Any used as the map's value type, matching the Any? in the
        // setter's cast.
        val anyType = TypeFactory.simple(Any::class.java, true, null)
        // The type is declared as a MutableState of MutableList of MutableMap<String, Any?>, built
        // by nesting generic calls from the outside in. The setter casts to the read-only List and
        // Map forms, which compile to the same JVM classes.
        val modifiers = PropertyDescriptor(
            name = "modifiers",
            annotations = EmptyAnnotations.annotations,
            type = TypeFactory.generic(
                MutableState::class.java,
                false,
                listOf(
                    TypeFactory.generic(
                        MutableList::class.java,
                        false,
                        listOf(
                            TypeFactory.generic(
                                MutableMap::class.java,
                                false,
                                listOf(TypeFactory.stringType, anyType)
                            )
                        )
                    )
                )
            ),
            index = 2,
            propertyAccessor = this
        )

        this.descriptor = ClassDescriptor(
            clazz = PlainTooltipViewProps::class.java,
            annotations = classAnnotations,
            properties = arrayOf(containerColor, contentColor, modifiers),
            fields = arrayOf(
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
     * Returns the MutableState holder at the index. Indices other than 0 to 2 throw
     * IndexOutOfBoundsException with the index as its message.
     */
    override fun `__pika$PropertyGet`(obj: Any?, propertyIndex: Int): Any? {
        return when (propertyIndex) {
            0 -> (obj as PlainTooltipViewProps).containerColor
            1 -> (obj as PlainTooltipViewProps).contentColor
            2 -> (obj as PlainTooltipViewProps).modifiers
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    /**
     * The casts to generic MutableState types are unchecked: only MutableState itself is checked
     * at runtime, so a holder with the wrong content type is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun `__pika$PropertySet`(obj: Any, propertyIndex: Int, value: Any?) {
        when (propertyIndex) {
            0 -> (obj as PlainTooltipViewProps).containerColor = value as MutableState<Color?>
            1 -> (obj as PlainTooltipViewProps).contentColor = value as MutableState<Color?>
            2 -> (obj as PlainTooltipViewProps).modifiers = value as MutableState<List<Map<String, Any?>>>
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }
}
