// Stand-in for the renamed lazy list state: the scroll position (first visible index, offset), moved by index.
package K

class G_2(index: Int, offset: Int) {
    @JvmField val e = Position(index, offset)

    val index: Int get() = e.b.value
    val offset: Int get() = e.offset

    fun f(index: Int) {
        e.b.value = index
        e.offset = 0
    }

    class Position(index: Int, @JvmField var offset: Int) {
        @JvmField val b = IntCell(index)
    }

    class IntCell(@JvmField var value: Int) {
        fun g() = value
    }

    companion object {
        @JvmStatic
        fun j(state: G_2, index: Int) = state.f(index)
    }
}
