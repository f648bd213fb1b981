// Stand-in for the renamed Compose SemanticsPropertyReceiver under a second name: c(key, value) sets a property in a real SemanticsConfiguration.
package o1

typealias C_2 = accessibility.PropertyReceiver
