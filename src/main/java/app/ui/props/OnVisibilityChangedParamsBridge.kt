/*
 * Pairs one static ClassDescriptor for OnVisibilityChangedParams with get and set by property
 * index. The descriptor gives minDurationMs a long type and minFractionVisible a float type, each
 * with a fresh bridge as its accessor. A caller holding either PropertyDescriptor passes its index
 * back to these methods. The bridge keeps no state, so it makes no difference which instance
 * handles a call.
 */
package app.ui.props

import annotations.ClassAnnotation
import bindings.ChipPressedBinding
import expo.modules.ui.OnVisibilityChangedParams
import flags.FieldFlags
import markers.AnnotationMarker
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import targets.AnnotationUseSiteTarget

/**
 * Reads and writes OnVisibilityChangedParams properties by index. The index given in each
 * PropertyDescriptor (0 and 1) must match the branches in the getter and setter.
 */
public class OnVisibilityChangedParamsBridge: PropertyAccessor {
    public companion object {
        @JvmField
        public val descriptor: ClassDescriptor =
            ClassDescriptor(
                clazz = OnVisibilityChangedParams::class.java,
                annotations = arrayOf(
                    ClassAnnotation(ChipPressedBinding::class.java, 15, AnnotationUseSiteTarget.Class),
                ),
                properties = arrayOf(
                    PropertyDescriptor("minDurationMs",
                        arrayOf(
                            ClassAnnotation(AnnotationMarker::class.java, 15, AnnotationUseSiteTarget.Class)
                        ),
                        TypeFactory.longType, 0, OnVisibilityChangedParamsBridge()),
                    PropertyDescriptor("minFractionVisible",
                        arrayOf(
                            ClassAnnotation(AnnotationMarker::class.java, 15, AnnotationUseSiteTarget.Class)
                        ),
                        TypeFactory.floatType, 1, OnVisibilityChangedParamsBridge()),
                ),
                fieldFlags = arrayOf(
                    FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6),
                )
            )
    }
    /**
     * A receiver of any other class fails the cast with ClassCastException. An index outside 0..1
     * throws IndexOutOfBoundsException, with the index as the message.
     */
    public override fun `__pika$PropertyGet`(receiver: Any?, propIndex: Int): Any? {
        // The receiver is cast before the index is checked, so a wrong receiver with index 5
        // throws ClassCastException, not IndexOutOfBoundsException.
        val r = (receiver as OnVisibilityChangedParams)
        return when (propIndex) {
            // Returned as Any?, so the value comes back boxed.
            0 -> { r.minDurationMs }

            1 -> { r.minFractionVisible }
            else -> throw IndexOutOfBoundsException(propIndex.toString())
        }
    }

    /**
     * Both casts are to non-null types, so a null value fails. The value must already be boxed as
     * the exact type: an Int 5 fails the Long cast, and a Double 0.5 fails the Float cast.
     */
    public override fun `__pika$PropertySet`(receiver: Any?, propIndex: Int, value: Any?) {
        // Here too the receiver cast runs first, before the value is looked at.
        val r = (receiver as OnVisibilityChangedParams)
        when (propIndex) {
            0 -> { r.minDurationMs = value as Long }

            1 -> { r.minFractionVisible = value as Float }
            else -> throw IndexOutOfBoundsException(propIndex.toString())
        }
    }
}
