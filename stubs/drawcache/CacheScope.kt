// Stand-in for the renamed Compose draw-cache scope (draw size, onDraw block and its result).
package drawcache

class CacheScope(size: Long) {
    @JvmField val drawState = DrawState(size)
    @JvmField var result: DrawResult? = null

    fun onDraw(block: DrawBlock): DrawResult = DrawResult(block).also { result = it }
}

/** The cache's draw parameters; size is packed like Compose's Size. */
class DrawState(val size: Long)

class DrawBlock(@JvmField val block: Any?, @JvmField val kind: Int)

class DrawResult(@JvmField val block: DrawBlock)
