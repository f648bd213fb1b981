// Stand-in for the renamed Compose focus owner: records each focus move (direction, force) it was asked for.
package K0

class q_2 : m_2 {
    val moves = mutableListOf<Pair<Int, Boolean>>()

    fun h(direction: Int, force: Boolean): Boolean = moves.add(direction to force)
}
