// Stand-in for Expo's Kotlin union types: a value of one of two (or three) types.
package expo.modules.kotlin.types

class Either<FirstType, SecondType>(@JvmField val value: Any)

class EitherOfThree<FirstType, SecondType, ThirdType>(@JvmField val value: Any)
