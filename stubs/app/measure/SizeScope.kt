// Stand-in for the renamed measure scope: the size of laid-out coordinates, packed as float bits.
package app.measure

import app.layout.Coordinates

class SizeScope {
    fun sizeOf(coordinates: Coordinates): Long = coordinates.packedSize()
}
