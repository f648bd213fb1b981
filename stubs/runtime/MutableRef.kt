// Stand-in name for the Kotlin stdlib captured-variable ref.
package runtime

typealias MutableRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
