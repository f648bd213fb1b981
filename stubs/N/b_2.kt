// Stand-in for a renamed merged Function0 of the pager saver: case 0 reads the saved page count.
package N

class b_2(private val index: Int, private val saved: Any?) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> (saved as List<*>)[2] as Int
        else -> throw IllegalArgumentException("no lambda $index")
    }
}
