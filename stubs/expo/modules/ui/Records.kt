// Stand-in for the expo.modules.ui module's record classes and enums that the app's descriptors read and write.
package expo.modules.ui

import android.graphics.Color
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import expo.modules.kotlin.types.Either
import expo.modules.ui.convertibles.AlignmentType
import expo.modules.ui.convertibles.ContentAlignment
import expo.modules.ui.convertibles.HorizontalAlignment
import expo.modules.ui.convertibles.HorizontalArrangementCustom
import expo.modules.ui.convertibles.HorizontalArrangementDefault
import expo.modules.ui.convertibles.VerticalAlignment
import expo.modules.ui.convertibles.VerticalArrangementCustom
import expo.modules.ui.convertibles.VerticalArrangementDefault
import expo.modules.ui.state.ObservableState

class AlertDialogColors(
    var containerColor: Color? = null,
    var iconContentColor: Color? = null,
    var titleContentColor: Color? = null,
    var textContentColor: Color? = null,
)

class BasicAlertDialogProps(
    var properties: ExpoDialogProperties = ExpoDialogProperties(),
    var modifiers: List<Map<String, Any?>> = emptyList(),
)

class BlurParams(
    var radius: Int = 0,
)

class BorderParams(
    var borderWidth: Int = 0,
    var borderColor: Color? = null,
)

class BuiltinShapeRecord(
    var type: BuiltinShapeType = BuiltinShapeType.CIRCLE,
    var radius: Float? = null,
    var topStart: Float? = null,
    var topEnd: Float? = null,
    var bottomStart: Float? = null,
    var bottomEnd: Float? = null,
    var name: MaterialShapeType? = null,
)

class CardBorder(
    var width: Float = 0f,
    var color: Color? = null,
)

class CardColors(
    var containerColor: Color? = null,
    var contentColor: Color? = null,
)

class CardProps(
    var colors: CardColors = CardColors(),
    var elevation: Float? = null,
    var border: CardBorder? = null,
    var modifiers: List<Map<String, Any?>> = emptyList(),
)

class ChipBorder(
    var width: Float = 0f,
    var color: Color? = null,
)

class ClickableParams(
    var indication: Boolean = false,
)

class ClipParams(
    var shape: BuiltinShapeRecord? = null,
)

class ContainedLoadingIndicatorProps(
    var progress: ObservableState? = null,
    var color: Color? = null,
    var containerColor: Color? = null,
    var modifiers: List<Map<String, Any?>> = emptyList(),
)

class DividerProps(
    var thickness: Float? = null,
    var color: Color? = null,
    var modifiers: List<Map<String, Any?>> = emptyList(),
)

class DockedSearchBarProps(
    var modifiers: List<Map<String, Any?>> = emptyList(),
)

class DrawStopIndicatorConfig(
    var color: Color? = null,
    var strokeCap: String? = null,
    var stopSize: Float? = null,
)

class ElevatedCardProps(
    var colors: CardColors = CardColors(),
    var elevation: Float? = null,
    var modifiers: List<Map<String, Any?>> = emptyList(),
)

class EnterTransitionRecord(
    var type: EnterTransitionType = EnterTransitionType.FADE_IN,
    var initialAlpha: Float? = null,
    var initialOffsetX: Float? = null,
    var initialOffsetY: Float? = null,
    var initialScale: Float? = null,
)

class ExitTransitionRecord(
    var type: ExitTransitionType = ExitTransitionType.FADE_OUT,
    var targetAlpha: Float? = null,
    var targetOffsetX: Float? = null,
    var targetOffsetY: Float? = null,
    var targetScale: Float? = null,
)

class ExpoDialogProperties(
    var dismissOnBackPress: Boolean = false,
    var dismissOnClickOutside: Boolean = false,
    var usePlatformDefaultWidth: Boolean = false,
    var decorFitsSystemWindows: Boolean = false,
)

class FillMaxHeightParams(
    var fraction: Float = 0f,
)

class FillMaxSizeParams(
    var fraction: Float = 0f,
)

class FillMaxWidthParams(
    var fraction: Float = 0f,
)

class HorizontalUncontainedCarouselProps(
    var itemWidth: Float = 0f,
    var itemSpacing: Float? = null,
    var contentPadding: Either<Float, PaddingValuesRecord>? = null,
    var flingBehavior: FlingBehaviorType? = null,
    var userScrollEnabled: Boolean? = null,
    var modifiers: List<Map<String, Any?>> = emptyList(),
)

class HostProps(
    var colorScheme: MutableState<ExpoColorScheme?> = mutableStateOf(null),
    var seedColor: MutableState<Color?> = mutableStateOf(null),
    var layoutDirection: MutableState<ExpoLayoutDirection> = mutableStateOf(ExpoLayoutDirection.LTR),
    var useViewportSizeMeasurement: MutableState<Boolean> = mutableStateOf(false),
    var ignoreSafeAreaKeyboardInsets: MutableState<Boolean> = mutableStateOf(false),
    var matchContentsHorizontal: MutableState<Boolean?> = mutableStateOf(null),
    var matchContentsVertical: MutableState<Boolean?> = mutableStateOf(null),
)

class LayoutContentEvent(
    var width: Double? = null,
    var height: Double? = null,
)

class LayoutProps(
    var horizontalArrangement: Either<HorizontalArrangementDefault, HorizontalArrangementCustom>? = null,
    var verticalArrangement: Either<VerticalArrangementDefault, VerticalArrangementCustom>? = null,
    var horizontalAlignment: HorizontalAlignment? = null,
    var verticalAlignment: VerticalAlignment? = null,
    var contentAlignment: ContentAlignment? = null,
    var floatingToolbarExitAlwaysScrollBehavior: FloatingToolbarExitAlwaysScrollBehavior? = null,
    var modifiers: List<Map<String, Any?>> = emptyList(),
)

class LinearWavyProgressIndicatorProps(
    var progress: Float? = null,
    var color: Color? = null,
    var trackColor: Color? = null,
    var stopSize: Float? = null,
    var modifiers: List<Map<String,Any?>> = emptyList(),
)

class ListItemColors(
    var containerColor: Color? = null,
    var contentColor: Color? = null,
    var leadingContentColor: Color? = null,
    var trailingContentColor: Color? = null,
    var supportingContentColor: Color? = null,
    var overlineContentColor: Color? = null,
)

class MaskViewProps(
    var alignment: ContentAlignment = ContentAlignment.TOP_START,
    var modifiers: List<Map<String, Any?>> = emptyList(),
)

class ModalBottomSheetPropertiesRecord(
    var shouldDismissOnBackPress: Boolean = false,
    var shouldDismissOnClickOutside: Boolean = false,
)

class OnVisibilityChangedParams(
    var minDurationMs: Long = 0L,
    var minFractionVisible: Float = 0f,
)

class OutlinedCardProps(
    var colors: CardColors = CardColors(),
    var elevation: Float? = null,
    var border: CardBorder? = null,
    var modifiers: List<Map<String, Any?>> = emptyList(),
)

class PaddingAllParams(
    var all: Int = 0,
)

class PaddingParams(
    var start: Int = 0,
    var top: Int = 0,
    var end: Int = 0,
    var bottom: Int = 0,
)

class PaddingValuesRecord(
    var start: Float? = null,
    var top: Float? = null,
    var end: Float? = null,
    var bottom: Float? = null,
)

class PlainTooltipViewProps(
    var containerColor: MutableState<Color?> = mutableStateOf(null),
    var contentColor: MutableState<Color?> = mutableStateOf(null),
    var modifiers: MutableState<List<Map<String, Any?>>> = mutableStateOf(emptyList()),
)

class PullToRefreshBoxProps(
    var isRefreshing: Boolean = false,
    var contentAlignment: ContentAlignment? = null,
    var indicator: PullToRefreshIndicatorProps = PullToRefreshIndicatorProps(),
    var modifiers: List<Map<String, Any?>> = emptyList(),
)

class PullToRefreshIndicatorProps(
    var color: Color? = null,
    var containerColor: Color? = null,
    var modifiers: List<Map<String, Any?>> = emptyList(),
)

class RNHostViewProps(
    var matchContents: MutableState<Boolean?> = mutableStateOf(null),
    var modifiers: List<Map<String, Any?>> = emptyList(),
)

class SearchBarProps(
    var modifiers: List<Map<String, Any?>> = emptyList(),
)

class SemanticsParams(
    var contentType: String? = null,
)

class ShapeRecord(
    var cornerRounding: Float = 0f,
    var smoothing: Float = 0f,
    var verticesCount: Int = 0,
    var innerRadius: Float = 0f,
    var radius: Float = 0f,
    var cornerRadii: CornerRadii? = null,
    var type: ShapeType = ShapeType.STAR,
)

class SingleChoiceSegmentedButtonRowProps(
    var modifiers: List<Map<String, Any?>> = emptyList(),
)

class SizeParams(
    var width: Int = 0,
    var height: Int = 0,
)

class SliderColors(
    var thumbColor: Color? = null,
    var activeTrackColor: Color? = null,
    var inactiveTrackColor: Color? = null,
    var activeTickColor: Color? = null,
    var inactiveTickColor: Color? = null,
)

class SliderProps(
    var value: Float = 0f,
    var min: Float = 0f,
    var max: Float = 0f,
    var lowerLimit: Float? = null,
    var upperLimit: Float? = null,
    var steps: Int? = 0,
    var enabled: Boolean = false,
    var colors: SliderColors = SliderColors(),
    var modifiers: List<Map<String, Any?>> = emptyList(),
)

class TestIDParams(
    var testID: String? = null,
)

class TextProps(
    var text: String = "",
    var spans: List<TextSpanRecord>? = null,
    var color: Color? = null,
    var typography: TypographyStyle? = null,
    var fontSize: Float? = null,
    var fontWeight: TextFontWeight? = null,
    var fontStyle: TextFontStyle? = null,
    var fontFamily: String? = null,
    var textAlign: TextAlignType? = null,
    var textDecoration: TextDecorationType? = null,
    var letterSpacing: Float? = null,
    var lineHeight: Float? = null,
    var lineBreak: TextLineBreakType? = null,
    var background: Color? = null,
    var shadow: TextShadowRecord? = null,
    var overflow: TextOverflowType? = null,
    var softWrap: Boolean? = null,
    var maxLines: Int? = null,
    var minLines: Int? = null,
    var modifiers: List<Map<String, Any?>> = emptyList(),
)

class TextShadowRecord(
    var color: Color? = null,
    var offsetX: Float? = null,
    var offsetY: Float? = null,
    var blurRadius: Float? = null,
)

class TextSpanRecord(
    var text: String = "",
    var children: List<TextSpanRecord>? = null,
    var color: Color? = null,
    var fontSize: Float? = null,
    var fontWeight: TextFontWeight? = null,
    var fontStyle: TextFontStyle? = null,
    var fontFamily: String? = null,
    var textDecoration: TextDecorationType? = null,
    var letterSpacing: Float? = null,
    var background: Color? = null,
    var shadow: TextShadowRecord? = null,
)

class TimePickerDialogProps(
    var initialDate: Long? = null,
    var is24Hour: Boolean = false,
    var confirmButtonLabel: String? = null,
    var dismissButtonLabel: String? = null,
    var color: Color? = null,
    var elementColors: DateTimePickerColorOverrides = DateTimePickerColorOverrides(),
)

class ToggleableParams(
    var value: Boolean = false,
    var role: SemanticRoleType? = null,
)

class TriStateCheckboxProps(
    var state: ToggleableStateValue = ToggleableStateValue.ON,
    var enabled: Boolean = false,
    var nativeClickable: Boolean = false,
    var colors: CheckboxColors = CheckboxColors(),
    var modifiers: List<Map<String,Any?>> = emptyList(),
)

class WeightParams(
    var weight: Float = 0f,
)

class WidthParams(
    var width: Int = 0,
)

class WrapContentHeightParams(
    var alignment: AlignmentType? = null,
)

class WrapContentWidthParams(
    var alignment: AlignmentType? = null,
)

class ZIndexParams(
    var index: Float = 0f,
)

enum class BuiltinShapeType { CIRCLE, ROUNDED_CORNER }

enum class MaterialShapeType { SQUARE, PILL }

enum class ShapeType { STAR, POLYGON }

enum class SemanticRoleType { BUTTON, CHECKBOX }

enum class TextFontWeight { NORMAL, BOLD }

enum class TextFontStyle { NORMAL, ITALIC }

enum class TextDecorationType { NONE, UNDERLINE }

enum class TextAlignType { START, CENTER }

enum class TextLineBreakType { SIMPLE, PARAGRAPH }

enum class TextOverflowType { CLIP, ELLIPSIS }

/**
 * Only two styles are declared here, whereas Expo UI's typography follows the full Material 3 type
 * scale.
 */
enum class TypographyStyle { BODY_MEDIUM, TITLE_LARGE }

enum class ExitTransitionType { FADE_OUT, SLIDE_OUT }

enum class EnterTransitionType { FADE_IN, SLIDE_IN }

enum class ToggleableStateValue { ON, OFF, INDETERMINATE }

enum class ExpoColorScheme { LIGHT, DARK }

enum class ExpoLayoutDirection { LTR, RTL }

enum class FlingBehaviorType { SINGLE_ADVANCE, NO_SNAP }

enum class FloatingToolbarExitAlwaysScrollBehavior { TOP, BOTTOM }

/**
 * CornerRadii, CheckboxColors and DateTimePickerColorOverrides have no properties here, whereas
 * Expo UI's records of these names carry the corner sizes and colors they name.
 */
class CornerRadii

class CheckboxColors

class DateTimePickerColorOverrides

class ChipPressedEvent
