// Stand-in for the renamed calendar month; b is the month number (1 to 12).
package k0

class J_2(@JvmField val b: Int)
