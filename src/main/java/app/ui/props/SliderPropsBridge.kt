/*
 * Builds a ClassDescriptor for the nine SliderProps properties and implements the matching
 * PropertyAccessor, so reflection code can read or write each property by the index listed in its
 * PropertyDescriptor. The get and set methods branch on those indexes 0 to 8, so adding or
 * reordering a property means changing the descriptor entry and both when expressions together.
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
import expo.modules.ui.SliderColors
import expo.modules.ui.SliderProps
import markers.ListMarker

/**
 * Property registry for expo.modules.ui.SliderProps.
 */
class SliderPropsBridge : PropertyAccessor {
    companion object {
        @JvmField
        val descriptor: ClassDescriptor = run {
            // A single accessor instance handles all nine property descriptors.
            val acc = SliderPropsBridge()

            // Unlike the other type entries, colors passes SliderColorsProperties.definition as
            // the third argument instead of null, and is flagged false, matching the non-null cast
            // in the setter.
            val typeColors = TypeFactory.typeOf(SliderColors::class.java, false, SliderColorsProperties.definition)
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
                clazz = SliderProps::class.java,
                annotations = arrayOf(ClassAnnotation(ListMarker::class.java, 15, RUNTIME)),
                properties = arrayOf(
                    PropertyDescriptor("value", EmptyAnnotations.none, TypeFactory.floatType, 0, acc),
                    PropertyDescriptor("min", EmptyAnnotations.none, TypeFactory.floatType, 1, acc),
                    PropertyDescriptor("max", EmptyAnnotations.none, TypeFactory.floatType, 2, acc),
                    PropertyDescriptor("lowerLimit", EmptyAnnotations.none, TypeFactory.nullableFloatType, 3, acc),
                    PropertyDescriptor("upperLimit", EmptyAnnotations.none, TypeFactory.nullableFloatType, 4, acc),
                    PropertyDescriptor("steps", EmptyAnnotations.none, TypeFactory.nullableIntType, 5, acc),
                    PropertyDescriptor("enabled", EmptyAnnotations.none, TypeFactory.booleanType, 6, acc),
                    PropertyDescriptor("colors", EmptyAnnotations.none, typeColors, 7, acc),
                    PropertyDescriptor("modifiers", EmptyAnnotations.none, typeModifiers, 8, acc)
                ),
                memberFunctions = Array(13) { FieldFlags(6) }
            )
        }
    }

    /**
     * Index 5, for example, returns steps, which may be null; any member above 8 or below 0 throws
     * IndexOutOfBoundsException.
     */
    override fun `__pika$PropertyGet`(instance: Any?, member: Int): Any? = when (member) {
        0 -> (instance as SliderProps).value
        1 -> (instance as SliderProps).min
        2 -> (instance as SliderProps).max
        3 -> (instance as SliderProps).lowerLimit
        4 -> (instance as SliderProps).upperLimit
        5 -> (instance as SliderProps).steps
        6 -> (instance as SliderProps).enabled
        7 -> (instance as SliderProps).colors
        8 -> (instance as SliderProps).modifiers
        else -> throw IndexOutOfBoundsException(member.toString())
    }

    override fun `__pika$PropertySet`(instance: Any?, member: Int, value: Any?) {
        when (member) {
            // value, min and max need a boxed Float: passing a Double such as 0.5, or a null,
            // throws, since the cast neither converts nor accepts null.
            0 -> (instance as SliderProps).value = value as Float
            1 -> (instance as SliderProps).min = value as Float
            2 -> (instance as SliderProps).max = value as Float
            // Only lowerLimit, upperLimit and steps accept null here.
            3 -> (instance as SliderProps).lowerLimit = value as Float?
            4 -> (instance as SliderProps).upperLimit = value as Float?
            5 -> (instance as SliderProps).steps = value as Int?
            6 -> (instance as SliderProps).enabled = value as Boolean
            // colors and modifiers reject null; the modifiers cast checks only that value is a
            // List, because generic arguments are erased, so wrong element types are not caught
            // here.
            7 -> (instance as SliderProps).colors = value as SliderColors
            8 -> (instance as SliderProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(member.toString())
        }
    }
}
