// Stand-in for the expo.modules.ui.convertibles module's record classes and enums that the app's descriptors read and write.
package expo.modules.ui.convertibles



enum class AlignmentType { TOP, CENTER }

enum class ContentAlignment { TOP_START, CENTER }

enum class HorizontalAlignment { START, CENTER_HORIZONTALLY }

enum class VerticalAlignment { TOP, CENTER_VERTICALLY }

enum class HorizontalArrangementDefault { START, CENTER }

enum class VerticalArrangementDefault { TOP, CENTER }

class HorizontalArrangementCustom

class VerticalArrangementCustom
