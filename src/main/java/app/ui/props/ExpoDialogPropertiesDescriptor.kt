/*
 * Gives direct, index-based read and write access to the four Boolean flags of
 * ExpoDialogProperties. The companion builds one ClassDescriptor that lists each property with its
 * name, annotations, type and index. Every entry points back at a single instance of this class. A
 * caller finds a property through the descriptor, then passes that entry's index to the get or set
 * method, so the indices registered there must stay equal to the when branches here.
 */
package app.ui.props

import annotations.ClassAnnotation
import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import expo.modules.ui.ExpoDialogProperties
import fields.AnnotationMarker
import flags.FieldFlags
import records.ChipPressedBinding
import scopes.AnnotationScope

/**
 * Property accessor and descriptor of ExpoDialogProperties
 */
class ExpoDialogPropertiesDescriptor : PropertyAccessor {
    /**
     * Takes the index stored in a PropertyDescriptor and returns that property's current value,
     * boxed as Any?. For example, fid 2 reads usePlatformDefaultWidth, which is the entry
     * registered with index 2 below. A receiver that is not an ExpoDialogProperties, including
     * null, makes the cast throw.
     */
    override fun `__pika$PropertyGet`(receiver: Any?, fid: Int): Any? {
        // Any index outside 0 to 3 reaches the else branch, which throws IndexOutOfBoundsException
        // with the index as its message.
        return when (fid) {
            0 -> (receiver as ExpoDialogProperties).dismissOnBackPress
            1 -> (receiver as ExpoDialogProperties).dismissOnClickOutside
            2 -> (receiver as ExpoDialogProperties).usePlatformDefaultWidth
            3 -> (receiver as ExpoDialogProperties).decorFitsSystemWindows
            else -> throw IndexOutOfBoundsException(fid.toString())
        }
    }

    /**
     * Writes fieldVal into the property picked by fid. Each branch casts to non-null Boolean, so a
     * null or non-Boolean value throws before the property changes. A bad index throws
     * IndexOutOfBoundsException, as in the getter.
     */
    override fun `__pika$PropertySet`(receiver: Any, fid: Int, fieldVal: Any?) {
        when (fid) {
            0 -> (receiver as ExpoDialogProperties).dismissOnBackPress = fieldVal as Boolean
            1 -> (receiver as ExpoDialogProperties).dismissOnClickOutside = fieldVal as Boolean
            2 -> (receiver as ExpoDialogProperties).usePlatformDefaultWidth = fieldVal as Boolean
            3 -> (receiver as ExpoDialogProperties).decorFitsSystemWindows = fieldVal as Boolean
            else -> throw IndexOutOfBoundsException(fid.toString())
        }
    }

    companion object {
        // One accessor instance is shared by all property descriptors
        @JvmField
        val descriptor = ExpoDialogPropertiesDescriptor().let { accessor ->
            ClassDescriptor(
                ExpoDialogProperties::class.java,
                arrayOf(
                    ClassAnnotation(
                        ChipPressedBinding::class.java, 15,
                        AnnotationScope.STANDARD
                    )
                ),
                arrayOf(
                    PropertyDescriptor(
                        "dismissOnBackPress",
                        arrayOf(
                            ClassAnnotation(
                                AnnotationMarker::class.java, 15,
                                AnnotationScope.STANDARD
                            )
                        ),
                        TypeFactory.BooleanType, 0,
                        accessor
                    ),
                    PropertyDescriptor(
                        "dismissOnClickOutside",
                        arrayOf(
                            ClassAnnotation(
                                AnnotationMarker::class.java, 15,
                                AnnotationScope.STANDARD
                            )
                        ),
                        TypeFactory.BooleanType, 1,
                        accessor
                    ),
                    PropertyDescriptor(
                        "usePlatformDefaultWidth",
                        arrayOf(
                            ClassAnnotation(
                                AnnotationMarker::class.java, 15,
                                AnnotationScope.STANDARD
                            )
                        ),
                        TypeFactory.BooleanType, 2,
                        accessor
                    ),
                    PropertyDescriptor(
                        "decorFitsSystemWindows",
                        arrayOf(
                            ClassAnnotation(
                                AnnotationMarker::class.java, 15,
                                AnnotationScope.STANDARD
                            )
                        ),
                        TypeFactory.BooleanType, 3,
                        accessor
                    )
                ),
                Array(8) { FieldFlags(6) }
            )
        }
    }
}
