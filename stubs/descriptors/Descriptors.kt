// Stand-in for the renamed record-introspection library: class and property descriptors, property types and empty defaults.
package descriptors

import annotations.ClassAnnotation
import flags.FieldFlags

/** Marks a class that publishes a static descriptor. */
interface DescriptorProvider

/**
 * Describes a record class: its class annotations, its properties and its field flags. The
 * properties come as descriptors (Java callers hand them over typed as accessors).
 */
class ClassDescriptor(
    @JvmField val clazz: Class<*>,
    annotations: Array<out Any>,
    properties: Array<out PropertyAccessor?>,
    fieldFlags: Array<out Any>,
) {
    @JvmField val annotations: List<Any> = annotations.asList()
    @JvmField val properties: List<PropertyDescriptor> = properties.map { it as PropertyDescriptor }
    @JvmField val fieldFlags: List<Any> = fieldFlags.asList()
}

// The named forms the files of this package use; a positional call takes the constructor.
fun ClassDescriptor(clazz: Class<*>, annotations: Array<out Any>, fields: Array<out PropertyAccessor?>, fieldAccess: Array<out Any>, unused: Unit = Unit) =
    ClassDescriptor(clazz, annotations, fields, fieldAccess)

fun ClassDescriptor(element: Class<*>, annotations: Array<out Any>, properties: Array<out PropertyAccessor?>, flags: Array<out Any>, unused: Nothing? = null) =
    ClassDescriptor(element, annotations, properties, flags)

/**
 * Describes one property: its name, annotations, type and index. Reading and writing go through
 * the record's accessor at that index.
 */
class PropertyDescriptor(
    @JvmField val name: String,
    annotations: Array<out Any>,
    @JvmField val type: TypeArgument,
    @JvmField val index: Int,
    @JvmField val accessor: PropertyAccessor,
) : PropertyAccessor by accessor {
    @JvmField val annotations: List<Any> = annotations.asList()

    /** The EmptyAnnotations object itself, given in place of an array, stands for no annotations. */
    constructor(name: String, annotations: EmptyAnnotations, type: TypeArgument, index: Int, accessor: PropertyAccessor) :
        this(name, EmptyAnnotations.NONE, type, index, accessor)
}

fun PropertyDescriptor(name: String, annotations: Array<out Any>, type: TypeArgument, index: Int, propertyAccessor: PropertyAccessor, unused: Unit = Unit) =
    PropertyDescriptor(name, annotations, type, index, propertyAccessor)

fun PropertyDescriptor(name: String, annotations: Array<out Any>, type: TypeArgument, property: Int, accessor: PropertyAccessor, unused: Nothing? = null) =
    PropertyDescriptor(name, annotations, type, property, accessor)

/**
 * A property type: its class, whether it admits null, and the extra information the factory got,
 * which is the descriptor of a nested record or the type arguments of a generic type.
 */
class TypeArgument(@JvmField val clazz: Class<*>, @JvmField val nullable: Boolean, info: Any?) {
    @JvmField val descriptor: ClassDescriptor? = info as? ClassDescriptor
    @JvmField val arguments: List<TypeArgument> = (info as? List<*>).orEmpty().map { it as TypeArgument }
}

/** Builds property types; the files call the same factories under several names. */
object TypeFactory {
    @JvmField val BOOLEAN = TypeArgument(Boolean::class.javaObjectType, false, null)
    @JvmField val INT = TypeArgument(Int::class.javaObjectType, false, null)
    @JvmField val LONG = TypeArgument(Long::class.javaObjectType, false, null)
    @JvmField val FLOAT = TypeArgument(Float::class.javaObjectType, false, null)
    @JvmField val DOUBLE = TypeArgument(Double::class.javaObjectType, false, null)
    @JvmField val STRING = TypeArgument(String::class.java, false, null)
    @JvmField val NULLABLE_BOOLEAN = TypeArgument(Boolean::class.javaObjectType, true, null)
    @JvmField val NULLABLE_INT = TypeArgument(Int::class.javaObjectType, true, null)
    @JvmField val NULLABLE_LONG = TypeArgument(Long::class.javaObjectType, true, null)
    @JvmField val NULLABLE_FLOAT = TypeArgument(Float::class.javaObjectType, true, null)
    @JvmField val NULLABLE_DOUBLE = TypeArgument(Double::class.javaObjectType, true, null)
    @JvmField val NULLABLE_STRING = TypeArgument(String::class.java, true, null)

    /** Any type at all, as in `Map<*, Any?>`. */
    @JvmField val starProjection = TypeArgument(Any::class.java, true, null)

    @JvmField val BooleanType = BOOLEAN
    @JvmField val FloatType = FLOAT
    @JvmField val StringType = STRING
    @JvmField val NullableBooleanType = NULLABLE_BOOLEAN
    @JvmField val NullableFloatType = NULLABLE_FLOAT
    @JvmField val NullableLongType = NULLABLE_LONG
    @JvmField val NullableStringType = NULLABLE_STRING
    @JvmField val booleanType = BOOLEAN
    @JvmField val intType = INT
    @JvmField val longType = LONG
    @JvmField val floatType = FLOAT
    @JvmField val stringType = STRING
    @JvmField val booleanNullableType = NULLABLE_BOOLEAN
    @JvmField val longNullableType = NULLABLE_LONG
    @JvmField val stringNullableType = NULLABLE_STRING
    @JvmField val nullableIntType = NULLABLE_INT
    @JvmField val nullableFloatType = NULLABLE_FLOAT
    @JvmField val nullableStringType = NULLABLE_STRING

    // A class type; the third argument is the nested record's descriptor, or null.
    @JvmStatic fun typeOf(clazz: Class<*>, withNullability: Boolean, annotations: Any?) = TypeArgument(clazz, withNullability, annotations)
    @JvmStatic fun typeOf(clazz: Class<*>, isOptional: Boolean, arguments: Any?, unused: Unit = Unit) = TypeArgument(clazz, isOptional, arguments)
    @JvmStatic fun of(clazz: Class<*>, nullable: Boolean, info: Any? = null) = TypeArgument(clazz, nullable, info)
    @JvmStatic fun ofClass(clazz: Class<*>, isNullable: Boolean, info: Any?) = TypeArgument(clazz, isNullable, info)
    @JvmStatic fun classType(clazz: Class<*>, nullable: Boolean, descriptor: Any?) = TypeArgument(clazz, nullable, descriptor)
    @JvmStatic fun simpleType(clazz: Class<*>, nullable: Boolean, info: Any?) = TypeArgument(clazz, nullable, info)
    @JvmStatic fun simple(clazz: Class<*>, nullable: Boolean, info: Any?) = TypeArgument(clazz, nullable, info)
    @JvmStatic fun createFromClass(clazz: Class<*>, nullable: Boolean, info: Any?) = TypeArgument(clazz, nullable, info)
    @JvmStatic fun createType(clazz: Class<*>, nullable: Boolean, info: Any?) = TypeArgument(clazz, nullable, info)
    @JvmStatic fun enumType(clazz: Class<*>, nullable: Boolean, info: Any?) = TypeArgument(clazz, nullable, info)

    // A generic type; the third argument lists its type arguments.
    @JvmStatic fun collectionType(clazz: Class<*>, isOptional: Boolean, arguments: Any?) = TypeArgument(clazz, isOptional, arguments)
    @JvmStatic fun collectionTypeOf(clazz: Class<*>, withNullability: Boolean, arguments: Any?) = TypeArgument(clazz, withNullability, arguments)
    @JvmStatic fun parameterized(clazz: Class<*>, isNullable: Boolean, args: Any?) = TypeArgument(clazz, isNullable, args)
    @JvmStatic fun parameterizedType(clazz: Class<*>, nullable: Boolean, info: Any?) = TypeArgument(clazz, nullable, info)
    @JvmStatic fun genericType(clazz: Class<*>, nullable: Boolean, info: Any?) = TypeArgument(clazz, nullable, info)
    @JvmStatic fun generic(clazz: Class<*>, nullable: Boolean, info: Any?) = TypeArgument(clazz, nullable, info)
    @JvmStatic fun collection(clazz: Class<*>, nullable: Boolean, info: Any?) = TypeArgument(clazz, nullable, info)
    @JvmStatic fun collectionOf(clazz: Class<*>, nullable: Boolean, info: Any?) = TypeArgument(clazz, nullable, info)
    @JvmStatic fun createParameterized(clazz: Class<*>, nullable: Boolean, info: Any?) = TypeArgument(clazz, nullable, info)
    @JvmStatic fun createCollectionType(clazz: Class<*>, nullable: Boolean, info: Any?) = TypeArgument(clazz, nullable, info)
}

/** The empty annotation and flag arrays, under each name the files read. */
object EmptyAnnotations {
    @JvmField val NONE: Array<ClassAnnotation> = emptyArray()
    @JvmField val none = NONE
    @JvmField val EMPTY = NONE
    @JvmField val DEFAULT = NONE
    @JvmField val annotations = NONE
    @JvmField val noAnnotations = NONE
    @JvmField val NO_ANNOTATIONS = NONE
    @JvmField val EMPTY_ANNOTATIONS = NONE
    @JvmField val NO_FLAGS: Array<FieldFlags> = emptyArray()
    @JvmField val flags = NO_FLAGS
    @JvmField val fieldFlags = NO_FLAGS
    @JvmField val noFlags = NO_FLAGS
    @JvmField val FIELD_FLAGS = NO_FLAGS
    @JvmField val NO_FIELD_FLAGS = NO_FLAGS
    @JvmField val METHODS = NO_FLAGS
}

typealias PropertyAnnotations = EmptyAnnotations
