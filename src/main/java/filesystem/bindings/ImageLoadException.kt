package filesystem.bindings

/** The error raised when an image can't be loaded: a message and the failure behind it. */
class ImageLoadException(message: String, cause: Throwable?) : RuntimeException(message, cause)
