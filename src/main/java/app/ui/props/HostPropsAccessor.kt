/*
 * Describes HostProps as data for the same index-based property system. A ClassDescriptor names
 * seven properties and their types, and a get and a set method dispatch on the slot index to read
 * or replace them. Every property is a Compose MutableState holder rather than a plain value, so
 * each descriptor records MutableState parameterized with the inner type. Slots 0 to 6 in the
 * descriptors must match the branches of both when expressions.
 */
package app.ui.props

import app.annotations.ClassAnnotation
import app.descriptors.ClassDescriptor
import app.descriptors.EmptyAnnotations
import app.descriptors.PropertyAccessor
import app.descriptors.PropertyDescriptor
import app.descriptors.TypeFactory
import app.flags.FieldFlags
import app.markers.ListMarker
import app.readonly.AccessLevel
import androidx.compose.runtime.MutableState
import android.graphics.Color
import expo.modules.ui.ExpoColorScheme
import expo.modules.ui.ExpoLayoutDirection
import expo.modules.ui.HostProps

/**
 * Acesso de propriedades para [expo.modules.ui.HostProps].
 */
object HostPropsAccessor : PropertyAccessor {
    /**
     * Each type entry wraps its inner type in MutableState with a false flag, matching non-null
     * holders in the setter casts. The inner type's nullability follows the setter. colorScheme
     * and seedColor hold nullable values, and layoutDirection holds a non-null
     * ExpoLayoutDirection. The next two hold a non-null Boolean, and both matchContents entries
     * hold a nullable Boolean. As in the carousel accessor, no property carries annotations, so
     * each uses EmptyAnnotations.NONE.
     */
    @JvmField
    val definition: ClassDescriptor =
        ClassDescriptor(
            type = HostProps::class.java,
            annotations = arrayOf(ClassAnnotation(ListMarker::class.java, 15, AccessLevel.DEFAULT)),
            properties =
                arrayOf(
                    PropertyDescriptor(
                        "colorScheme",
                        EmptyAnnotations.NONE,
                        TypeFactory.parameterizedType(
                            MutableState::class.java,
                            false,
                            listOf(TypeFactory.classType(ExpoColorScheme::class.java, true, null)),
                        ),
                        0,
                        this,
                    ),
                    PropertyDescriptor(
                        "seedColor",
                        EmptyAnnotations.NONE,
                        TypeFactory.parameterizedType(
                            MutableState::class.java,
                            false,
                            listOf(TypeFactory.classType(Color::class.java, true, null)),
                        ),
                        1,
                        this,
                    ),
                    PropertyDescriptor(
                        "layoutDirection",
                        EmptyAnnotations.NONE,
                        TypeFactory.parameterizedType(
                            MutableState::class.java,
                            false,
                            listOf(TypeFactory.classType(ExpoLayoutDirection::class.java, false, null)),
                        ),
                        2,
                        this,
                    ),
                    PropertyDescriptor(
                        "useViewportSizeMeasurement",
                        EmptyAnnotations.NONE,
                        TypeFactory.parameterizedType(MutableState::class.java, false, listOf(TypeFactory.BOOLEAN)),
                        3,
                        this,
                    ),
                    PropertyDescriptor(
                        "ignoreSafeAreaKeyboardInsets",
                        EmptyAnnotations.NONE,
                        TypeFactory.parameterizedType(MutableState::class.java, false, listOf(TypeFactory.BOOLEAN)),
                        4,
                        this,
                    ),
                    PropertyDescriptor(
                        "matchContentsHorizontal",
                        EmptyAnnotations.NONE,
                        TypeFactory.parameterizedType(MutableState::class.java, false, listOf(TypeFactory.NULLABLE_BOOLEAN)),
                        5,
                        this,
                    ),
                    PropertyDescriptor(
                        "matchContentsVertical",
                        EmptyAnnotations.NONE,
                        TypeFactory.parameterizedType(MutableState::class.java, false, listOf(TypeFactory.NULLABLE_BOOLEAN)),
                        6,
                        this,
                    ),
                ),
            typeParameters =
                arrayOf(
                    FieldFlags(6),
                    FieldFlags(6),
                    FieldFlags(6),
                    FieldFlags(6),
                    FieldFlags(6),
                    FieldFlags(6),
                    FieldFlags(6),
                    FieldFlags(6),
                    FieldFlags(6),
                    FieldFlags(6),
                    FieldFlags(6),
                ),
        )

    /**
     * Returns the MutableState object itself, not its current value, so a caller reads .value on
     * the result; for example, index 2 yields the layoutDirection state. A null or non-HostProps
     * instance fails the cast. Indices outside 0 to 6 throw IndexOutOfBoundsException with the
     * index as the message.
     */
    override fun `__pika$PropertyGet`(
        instance: Any?,
        propertyIndex: Int,
    ): Any? {
        return when (propertyIndex) {
            0 -> (instance as HostProps).colorScheme
            1 -> (instance as HostProps).seedColor
            2 -> (instance as HostProps).layoutDirection
            3 -> (instance as HostProps).useViewportSizeMeasurement
            4 -> (instance as HostProps).ignoreSafeAreaKeyboardInsets
            5 -> (instance as HostProps).matchContentsHorizontal
            6 -> (instance as HostProps).matchContentsVertical
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    /**
     * Replaces the whole state holder instead of writing into it, so anything still holding the
     * previous MutableState keeps seeing only that object. Because of JVM type erasure, the casts
     * check only that the value is a MutableState. For example, a MutableState<String> passed for
     * useViewportSizeMeasurement is accepted here and fails later when its value is read as a
     * Boolean.
     */
    override fun `__pika$PropertySet`(
        instance: Any,
        propertyIndex: Int,
        propertyValue: Any?,
    ) {
        when (propertyIndex) {
            // Passing null throws on every branch, because each holder is non-null even where its
            // inner value is nullable.
            0 -> (instance as HostProps).colorScheme = propertyValue as MutableState<ExpoColorScheme?>
            1 -> (instance as HostProps).seedColor = propertyValue as MutableState<Color?>
            2 -> (instance as HostProps).layoutDirection = propertyValue as MutableState<ExpoLayoutDirection>
            3 -> (instance as HostProps).useViewportSizeMeasurement = propertyValue as MutableState<Boolean>
            4 -> (instance as HostProps).ignoreSafeAreaKeyboardInsets = propertyValue as MutableState<Boolean>
            5 -> (instance as HostProps).matchContentsHorizontal = propertyValue as MutableState<Boolean?>
            6 -> (instance as HostProps).matchContentsVertical = propertyValue as MutableState<Boolean?>
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }
}
