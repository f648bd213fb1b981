/*
 * Maps indices 0 and 1 to the matchContents and modifiers properties of RNHostViewProps, so they
 * can be read and written without naming the class. The companion's descriptor records each
 * property's name, default annotations, generic type and index. All entries share one accessor
 * instance, so those indices must match the when branches in get and set.
 */
package app.ui.props

import androidx.compose.runtime.MutableState
import annotations.ClassAnnotation
import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyAnnotations
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import expo.modules.ui.RNHostViewProps
import flags.FieldFlags
import scopes.AnnotationScope
import views.ListMarker

/**
 * Property accessor and descriptor of RNHostViewProps
 */
class RNHostViewPropsDescriptor : PropertyAccessor {
    /**
     * For fid 0 this returns the MutableState holder itself rather than its Boolean? content, and
     * for fid 1 it returns the modifiers list. Any other index throws IndexOutOfBoundsException.
     */
    override fun `__pika$PropertyGet`(receiver: Any?, fid: Int): Any? {
        return when (fid) {
            0 -> (receiver as RNHostViewProps).matchContents
            1 -> (receiver as RNHostViewProps).modifiers
            else -> throw IndexOutOfBoundsException(fid.toString())
        }
    }

    override fun `__pika$PropertySet`(receiver: Any, fid: Int, fieldVal: Any?) {
        when (fid) {
            // Generic arguments are erased at runtime, so the cast checks only that fieldVal is a
            // MutableState. A holder of some other value type passes this line unchecked.
            0 -> (receiver as RNHostViewProps).matchContents =
                fieldVal as MutableState<Boolean?>

            // Likewise, only the List class is checked here; the maps inside it and their keys and
            // values are not. The descriptor names MutableList and MutableMap, which map to the
            // same Java interfaces as List and Map, so it agrees with this cast.
            1 -> (receiver as RNHostViewProps).modifiers =
                fieldVal as List<Map<String, Any?>>

            else -> throw IndexOutOfBoundsException(fid.toString())
        }
    }

    companion object {
        // One accessor instance is shared by all property descriptors
        @JvmField
        val descriptor = RNHostViewPropsDescriptor().let { accessor ->
            ClassDescriptor(
                RNHostViewProps::class.java,
                arrayOf(
                    ClassAnnotation(
                        ListMarker::class.java, 15,
                        AnnotationScope.STANDARD
                    )
                ),
                arrayOf(
                    PropertyDescriptor(
                        "matchContents", PropertyAnnotations.DEFAULT,
                        TypeFactory.createParameterized(
                            MutableState::class.java,
                            false,
                            listOf(TypeFactory.NullableBooleanType)
                        ), 0, accessor
                    ),
                    PropertyDescriptor(
                        "modifiers", PropertyAnnotations.DEFAULT,
                        TypeFactory.createParameterized(
                            MutableList::class.java,
                            false,
                            listOf(
                                TypeFactory.createParameterized(
                                    MutableMap::class.java,
                                    false,
                                    listOf(
                                        TypeFactory.StringType,
                                        TypeFactory.createFromClass(Any::class.java, true, null)
                                    )
                                )
                            )
                        ), 1,
                        accessor
                    )
                ),
                Array(6) { FieldFlags(6) }
            )
        }
    }
}
