// Stand-in for the renamed year range; m is its first year.
package rb

class e_2(@JvmField val m: Int)
