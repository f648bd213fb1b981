// Stand-in for a renamed Compose size: int width and height packed in one Long.
package unit

class Size(val packed: Long)
