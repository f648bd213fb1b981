// Stand-in name for the Kotlin stdlib class reference (a KClass over a Java class).
package types

typealias ClassReference = kotlin.jvm.internal.ClassReference
