package imagepicker.props

/** Holds the module whose app context TaskRunner#6 looks the image loader up in. */
class LifecycleState2(@JvmField val module: Any?)
