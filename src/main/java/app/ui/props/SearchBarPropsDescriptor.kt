/*
 * Provides access through a descriptor to the single modifiers property of SearchBarProps. Get and
 * set handle only index 0. The ClassDescriptor records the property's List<Map<String, Any?>> type
 * and names this object as the accessor.
 */
package app.ui.props

import app.descriptors.ClassDescriptor
import app.descriptors.DescriptorDefaults
import app.descriptors.PropertyAccessor
import app.descriptors.PropertyDescriptor
import app.descriptors.TypeFactory
import app.descriptors.annotations.ClassAnnotation
import app.descriptors.flags.FieldFlags
import app.descriptors.lists.ListMarker
import app.readonly.AccessLevel
import expo.modules.ui.SearchBarProps

// Reads and writes SearchBarProps properties by their descriptor index.
object SearchBarPropsDescriptor : PropertyAccessor {
    /**
     * Any index other than 0, for example 1, throws IndexOutOfBoundsException with the message
     * "1".
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
        return when (index) {
            0 -> (instance as SearchBarProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * The cast checks only that value is a List, without looking at its elements. A null value
     * fails the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index) {
            0 -> (instance as SearchBarProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    val descriptor: ClassDescriptor = run {
        // Has the same type shape as the modifiers type in LayoutPropsDescriptor but is built
        // separately here, so a change to one does not reach the other.
        val modifiersType = TypeFactory.parameterized(
            List::class.java,
            false,
            listOf(TypeFactory.parameterized(Map::class.java, false, listOf(TypeFactory.STRING, TypeFactory.typeOf(Any::class.java, true, null))))
        )
        // The single PropertyDescriptor must keep index 0 to match the only branch in get and set.
        ClassDescriptor(
            clazz = SearchBarProps::class.java,
            annotations = arrayOf(ClassAnnotation(ListMarker::class.java, 15, AccessLevel.DEFAULT)),
            properties = arrayOf(
                PropertyDescriptor(
                    name = "modifiers",
                    annotations = DescriptorDefaults.EMPTY_ANNOTATIONS,
                    type = modifiersType,
                    index = 0,
                    accessor = this
                )
            ),
            flags = arrayOf(
                FieldFlags(6),
                FieldFlags(6),
                FieldFlags(6),
                FieldFlags(6),
                FieldFlags(6)
            )
        )
    }
}
