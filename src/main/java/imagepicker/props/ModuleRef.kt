package imagepicker.props

/** Holds the module whose app context TaskRunner#6 looks the image loader up in. */
class ModuleRef(@JvmField val module: Any?)
