/*
 * Lets generic code read and write ToggleableParams' value and role through indexes 0 and 1. The
 * ClassDescriptor declares value as a Boolean and role as a nullable SemanticRoleType. Each
 * property names this object as its accessor, so lookups through the descriptor return to the when
 * branches here.
 */
package app.ui.props

import app.descriptors.ClassDescriptor
import app.descriptors.PropertyAccessor
import app.descriptors.PropertyDescriptor
import app.descriptors.TypeFactory
import app.descriptors.annotations.ClassAnnotation
import app.descriptors.bindings.ChipPressedBinding
import app.descriptors.flags.FieldFlags
import app.descriptors.markers.AnnotationMarker
import app.readonly.AccessLevel
import expo.modules.ui.SemanticRoleType
import expo.modules.ui.ToggleableParams

// Reads and writes ToggleableParams properties by their descriptor index.
object ToggleableParamsDescriptor : PropertyAccessor {
    /**
     * value comes back as a boxed Boolean, and role may be null. Indexes other than 0 or 1 throw
     * IndexOutOfBoundsException.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
        return when (index) {
            0 -> (instance as ToggleableParams).value
            1 -> (instance as ToggleableParams).role
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Here value is the parameter holding the new data, not the value property. Index 0 stores it
     * into ToggleableParams.value.
     */
    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index) {
            // value must be a non-null Boolean, so null fails the cast. The role branch below
            // accepts null.
            0 -> (instance as ToggleableParams).value = value as Boolean
            1 -> (instance as ToggleableParams).role = value as SemanticRoleType?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Built once, on the object's first use. Indexes 0 and 1 here must keep matching the get and
     * set branches.
     */
    val descriptor: ClassDescriptor = run {
        ClassDescriptor(
            clazz = ToggleableParams::class.java,
            annotations = arrayOf(ClassAnnotation(ChipPressedBinding::class.java, 15, AccessLevel.DEFAULT)),
            properties = arrayOf(
                PropertyDescriptor(
                    name = "value",
                    annotations = arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
                    type = TypeFactory.BOOLEAN,
                    index = 0,
                    accessor = this
                ),
                PropertyDescriptor(
                    name = "role",
                    annotations = arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
                    type = TypeFactory.typeOf(SemanticRoleType::class.java, true, null),
                    index = 1,
                    accessor = this
                )
            ),
            flags = arrayOf(
                FieldFlags(6),
                FieldFlags(6),
                FieldFlags(6),
                FieldFlags(6),
                FieldFlags(6),
                FieldFlags(6)
            )
        )
    }
}
