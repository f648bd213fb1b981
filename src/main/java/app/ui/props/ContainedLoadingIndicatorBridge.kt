/*
 * Exposes ContainedLoadingIndicatorProps to a reflection layer: a ClassDescriptor lists its
 * progress, color, containerColor and modifiers properties with their types, and this class, as
 * the PropertyAccessor, reads and writes them by index. Indexes 0 to 3 in the descriptor must
 * match the branches of the get and set methods, since each descriptor passes its own index to
 * them.
 */
package app.ui.props

import reflection.ClassDescriptor
import reflection.EmptyAnnotations
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import metadata.ClassAnnotation
import flags.FieldFlags
import retention.RetentionKind.RUNTIME
import android.graphics.Color
import expo.modules.ui.ContainedLoadingIndicatorProps
import expo.modules.ui.state.ObservableState
import markers.ListMarker

/**
 * Property registry for expo.modules.ui.ContainedLoadingIndicatorProps.
 */
class ContainedLoadingIndicatorBridge : PropertyAccessor {
    companion object {
        @JvmField
        val descriptor: ClassDescriptor = run {
            val acc = ContainedLoadingIndicatorBridge()

            // progress and both colours are flagged true, matching the setters that accept null.
            val typeObservable = TypeFactory.typeOf(ObservableState::class.java, true, null)
            val typeColor = TypeFactory.typeOf(Color::class.java, true, null)
            // modifiers is described as a non-null List of non-null Maps with a star-projected key
            // type and nullable Any values, matching List<Map<String, Any?>> in the setter.
            val typeModifiers = TypeFactory.collectionType(
                List::class.java, false,
                listOf(
                    TypeFactory.collectionType(
                        Map::class.java, false,
                        listOf(TypeFactory.starProjection, TypeFactory.typeOf(Any::class.java, true, null))
                    )
                )
            )

            ClassDescriptor(
                clazz = ContainedLoadingIndicatorProps::class.java,
                annotations = arrayOf(ClassAnnotation(ListMarker::class.java, 15, RUNTIME)),
                properties = arrayOf(
                    PropertyDescriptor("progress", EmptyAnnotations.none, typeObservable, 0, acc),
                    PropertyDescriptor("color", EmptyAnnotations.none, typeColor, 1, acc),
                    PropertyDescriptor("containerColor", EmptyAnnotations.none, typeColor, 2, acc),
                    PropertyDescriptor("modifiers", EmptyAnnotations.none, typeModifiers, 3, acc)
                ),
                memberFunctions = Array(8) { FieldFlags(6) }
            )
        }
    }

    /**
     * Index 3, for example, returns the modifiers list; an index outside 0 to 3 throws
     * IndexOutOfBoundsException.
     */
    override fun `__pika$PropertyGet`(instance: Any?, member: Int): Any? = when (member) {
        0 -> (instance as ContainedLoadingIndicatorProps).progress
        1 -> (instance as ContainedLoadingIndicatorProps).color
        2 -> (instance as ContainedLoadingIndicatorProps).containerColor
        3 -> (instance as ContainedLoadingIndicatorProps).modifiers
        else -> throw IndexOutOfBoundsException(member.toString())
    }

    /**
     * The modifiers cast checks only that value is a List, since generic arguments are erased; a
     * null value throws instead of being stored, unlike the three nullable properties.
     */
    override fun `__pika$PropertySet`(instance: Any?, member: Int, value: Any?) {
        when (member) {
            0 -> (instance as ContainedLoadingIndicatorProps).progress = value as ObservableState?
            1 -> (instance as ContainedLoadingIndicatorProps).color = value as Color?
            2 -> (instance as ContainedLoadingIndicatorProps).containerColor = value as Color?
            3 -> (instance as ContainedLoadingIndicatorProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(member.toString())
        }
    }
}
