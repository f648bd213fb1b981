/*
 * Gives indexed read and write access to the seven LayoutProps properties, from the arrangements
 * and alignments to the modifiers list, and describes them in a ClassDescriptor. Get and set
 * switch on the same indexes, 0 to 6, that the PropertyDescriptors declare, and each descriptor
 * hands this object back as its accessor. The descriptor builds its generic types first: the two
 * Either arrangements and the list of maps for modifiers. Their type arguments are recorded only
 * in the descriptor, because the setter's casts are checked against erased classes at runtime.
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
import expo.modules.kotlin.types.Either
import expo.modules.ui.FloatingToolbarExitAlwaysScrollBehavior
import expo.modules.ui.LayoutProps
import expo.modules.ui.convertibles.ContentAlignment
import expo.modules.ui.convertibles.HorizontalAlignment
import expo.modules.ui.convertibles.HorizontalArrangementCustom
import expo.modules.ui.convertibles.HorizontalArrangementDefault
import expo.modules.ui.convertibles.VerticalAlignment
import expo.modules.ui.convertibles.VerticalArrangementCustom
import expo.modules.ui.convertibles.VerticalArrangementDefault

// Reads and writes LayoutProps properties by their descriptor index.
object LayoutPropsDescriptor : PropertyAccessor {
    /**
     * Returns each field as stored. Index 6 gives modifiers, the only property whose setter
     * rejects null. Any index outside 0..6, such as 7, throws IndexOutOfBoundsException with the
     * message "7".
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
        return when (index) {
            0 -> (instance as LayoutProps).horizontalArrangement
            1 -> (instance as LayoutProps).verticalArrangement
            2 -> (instance as LayoutProps).horizontalAlignment
            3 -> (instance as LayoutProps).verticalAlignment
            4 -> (instance as LayoutProps).contentAlignment
            5 -> (instance as LayoutProps).floatingToolbarExitAlwaysScrollBehavior
            6 -> (instance as LayoutProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Needed because the Either and List casts name type arguments that the runtime cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        // Indexes 0 to 5 accept a null value. Index 6 rejects null through its cast, which checks
        // only the List class and not the maps inside it.
        when (index) {
            // Only the Either class is checked here. An Either holding other argument types passes
            // this cast unchecked.
            0 -> (instance as LayoutProps).horizontalArrangement = value as Either<HorizontalArrangementDefault, HorizontalArrangementCustom>?
            1 -> (instance as LayoutProps).verticalArrangement = value as Either<VerticalArrangementDefault, VerticalArrangementCustom>?
            2 -> (instance as LayoutProps).horizontalAlignment = value as HorizontalAlignment?
            3 -> (instance as LayoutProps).verticalAlignment = value as VerticalAlignment?
            4 -> (instance as LayoutProps).contentAlignment = value as ContentAlignment?
            5 -> (instance as LayoutProps).floatingToolbarExitAlwaysScrollBehavior = value as FloatingToolbarExitAlwaysScrollBehavior?
            6 -> (instance as LayoutProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * The generic types are built first so that the property list below can refer to them by name.
     */
    val descriptor: ClassDescriptor = run {
        // The outer Either is given true, like every property here whose setter accepts null,
        // while its two type arguments are given false.
        val horizontalArrangementType = TypeFactory.parameterized(
            Either::class.java,
            true,
            listOf(
                TypeFactory.typeOf(HorizontalArrangementDefault::class.java, false, null),
                TypeFactory.typeOf(HorizontalArrangementCustom::class.java, false, null)
            )
        )
        // Mirrors the horizontal type using the vertical default and custom classes. The argument
        // order, default then custom, matches the Either cast in the setter.
        val verticalArrangementType = TypeFactory.parameterized(
            Either::class.java,
            true,
            listOf(
                TypeFactory.typeOf(VerticalArrangementDefault::class.java, false, null),
                TypeFactory.typeOf(VerticalArrangementCustom::class.java, false, null)
            )
        )
        // Describes List<Map<String, Any?>>. The list and the map are given false, matching the
        // non-null cast in the setter. Only the Any value type is given true, in line with the
        // Any? in that cast.
        val modifiersType = TypeFactory.parameterized(
            List::class.java,
            false,
            listOf(TypeFactory.parameterized(Map::class.java, false, listOf(TypeFactory.STRING, TypeFactory.typeOf(Any::class.java, true, null))))
        )
        // Property order and index values must stay in step with get and set. Adding a property
        // needs a new index, a new branch in both methods and a new PropertyDescriptor.
        ClassDescriptor(
            clazz = LayoutProps::class.java,
            annotations = arrayOf(ClassAnnotation(ListMarker::class.java, 15, AccessLevel.DEFAULT)),
            properties = arrayOf(
                PropertyDescriptor(
                    name = "horizontalArrangement",
                    annotations = DescriptorDefaults.EMPTY_ANNOTATIONS,
                    type = horizontalArrangementType,
                    index = 0,
                    accessor = this
                ),
                PropertyDescriptor(
                    name = "verticalArrangement",
                    annotations = DescriptorDefaults.EMPTY_ANNOTATIONS,
                    type = verticalArrangementType,
                    index = 1,
                    accessor = this
                ),
                PropertyDescriptor(
                    name = "horizontalAlignment",
                    annotations = DescriptorDefaults.EMPTY_ANNOTATIONS,
                    type = TypeFactory.typeOf(HorizontalAlignment::class.java, true, null),
                    index = 2,
                    accessor = this
                ),
                PropertyDescriptor(
                    name = "verticalAlignment",
                    annotations = DescriptorDefaults.EMPTY_ANNOTATIONS,
                    type = TypeFactory.typeOf(VerticalAlignment::class.java, true, null),
                    index = 3,
                    accessor = this
                ),
                PropertyDescriptor(
                    name = "contentAlignment",
                    annotations = DescriptorDefaults.EMPTY_ANNOTATIONS,
                    type = TypeFactory.typeOf(ContentAlignment::class.java, true, null),
                    index = 4,
                    accessor = this
                ),
                PropertyDescriptor(
                    name = "floatingToolbarExitAlwaysScrollBehavior",
                    annotations = DescriptorDefaults.EMPTY_ANNOTATIONS,
                    type = TypeFactory.typeOf(FloatingToolbarExitAlwaysScrollBehavior::class.java, true, null),
                    index = 5,
                    accessor = this
                ),
                PropertyDescriptor(
                    name = "modifiers",
                    annotations = DescriptorDefaults.EMPTY_ANNOTATIONS,
                    type = modifiersType,
                    index = 6,
                    accessor = this
                )
            ),
            flags = arrayOf(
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
                FieldFlags(6)
            )
        )
    }
}
