// Stand-in for Kotlin's renamed Ref boxes that lambdas share a local through.
package app.refs

class IntBox(@JvmField var value: Int)

class ObjectBox(@JvmField var value: Any?)
