// Stand-in for Expo's type converter provider: finds the converter registered for a type's class.
package app.convert

import app.types.TypeInfo

class ConverterProvider(private val converters: Map<Class<*>, Any>) {
    fun converterFor(type: TypeInfo): Any =
        converters[type.type.clazz] ?: throw IllegalArgumentException("No converter for ${type.type.clazz}")
}
