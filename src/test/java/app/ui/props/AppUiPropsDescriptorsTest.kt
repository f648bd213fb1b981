/*
 * Runs checkRecord once per record type, passing the descriptor, the record's constructor and one
 * value per constructor parameter in declared order. The descriptor holders expose their object as
 * descriptor, propertyDescriptor or definition, and each test uses whichever name its holder has.
 * Plain values encode their index: a float at index i is i + 0.5, an Int or Long is 10 + i, a
 * string is s followed by i, and a marker list holds one map from k followed by i to i. A value
 * read from the wrong slot therefore shows up as a mismatch. The last two tests inspect an event
 * descriptor and nested descriptor sharing directly.
 */
package app.ui.props

import android.graphics.Color
import androidx.compose.runtime.mutableStateOf
import descriptors.checkRecord
import expo.modules.kotlin.types.Either
import expo.modules.ui.AlertDialogColors
import expo.modules.ui.BasicAlertDialogProps
import expo.modules.ui.BlurParams
import expo.modules.ui.BorderParams
import expo.modules.ui.BuiltinShapeRecord
import expo.modules.ui.BuiltinShapeType
import expo.modules.ui.CardBorder
import expo.modules.ui.CardColors
import expo.modules.ui.CardProps
import expo.modules.ui.CheckboxColors
import expo.modules.ui.ChipBorder
import expo.modules.ui.ClickableParams
import expo.modules.ui.ClipParams
import expo.modules.ui.ContainedLoadingIndicatorProps
import expo.modules.ui.CornerRadii
import expo.modules.ui.DateTimePickerColorOverrides
import expo.modules.ui.DividerProps
import expo.modules.ui.DockedSearchBarProps
import expo.modules.ui.DrawStopIndicatorConfig
import expo.modules.ui.ElevatedCardProps
import expo.modules.ui.EnterTransitionRecord
import expo.modules.ui.EnterTransitionType
import expo.modules.ui.ExitTransitionRecord
import expo.modules.ui.ExitTransitionType
import expo.modules.ui.ExpoColorScheme
import expo.modules.ui.ExpoDialogProperties
import expo.modules.ui.ExpoLayoutDirection
import expo.modules.ui.FillMaxHeightParams
import expo.modules.ui.FillMaxSizeParams
import expo.modules.ui.FillMaxWidthParams
import expo.modules.ui.FlingBehaviorType
import expo.modules.ui.FloatingToolbarExitAlwaysScrollBehavior
import expo.modules.ui.HorizontalUncontainedCarouselProps
import expo.modules.ui.HostProps
import expo.modules.ui.LayoutContentEvent
import expo.modules.ui.LayoutProps
import expo.modules.ui.LinearWavyProgressIndicatorProps
import expo.modules.ui.ListItemColors
import expo.modules.ui.MaskViewProps
import expo.modules.ui.MaterialShapeType
import expo.modules.ui.ModalBottomSheetPropertiesRecord
import expo.modules.ui.OnVisibilityChangedParams
import expo.modules.ui.OutlinedCardProps
import expo.modules.ui.PaddingAllParams
import expo.modules.ui.PaddingParams
import expo.modules.ui.PaddingValuesRecord
import expo.modules.ui.PlainTooltipViewProps
import expo.modules.ui.PullToRefreshBoxProps
import expo.modules.ui.PullToRefreshIndicatorProps
import expo.modules.ui.RNHostViewProps
import expo.modules.ui.SearchBarProps
import expo.modules.ui.SemanticRoleType
import expo.modules.ui.SemanticsParams
import expo.modules.ui.ShapeRecord
import expo.modules.ui.ShapeType
import expo.modules.ui.SingleChoiceSegmentedButtonRowProps
import expo.modules.ui.SizeParams
import expo.modules.ui.SliderColors
import expo.modules.ui.SliderProps
import expo.modules.ui.TestIDParams
import expo.modules.ui.TextAlignType
import expo.modules.ui.TextDecorationType
import expo.modules.ui.TextFontStyle
import expo.modules.ui.TextFontWeight
import expo.modules.ui.TextLineBreakType
import expo.modules.ui.TextOverflowType
import expo.modules.ui.TextProps
import expo.modules.ui.TextShadowRecord
import expo.modules.ui.TextSpanRecord
import expo.modules.ui.TimePickerDialogProps
import expo.modules.ui.ToggleableParams
import expo.modules.ui.ToggleableStateValue
import expo.modules.ui.TriStateCheckboxProps
import expo.modules.ui.TypographyStyle
import expo.modules.ui.WeightParams
import expo.modules.ui.WidthParams
import expo.modules.ui.WrapContentHeightParams
import expo.modules.ui.WrapContentWidthParams
import expo.modules.ui.ZIndexParams
import expo.modules.ui.convertibles.AlignmentType
import expo.modules.ui.convertibles.ContentAlignment
import expo.modules.ui.convertibles.HorizontalAlignment
import expo.modules.ui.convertibles.HorizontalArrangementCustom
import expo.modules.ui.convertibles.HorizontalArrangementDefault
import expo.modules.ui.convertibles.VerticalAlignment
import expo.modules.ui.convertibles.VerticalArrangementCustom
import expo.modules.ui.convertibles.VerticalArrangementDefault
import expo.modules.ui.state.ObservableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import annotations.ClassAnnotation
import app.readonly.AccessLevel
import bindings.ChipPressedBinding
import expo.modules.ui.ChipPressedEvent
import descriptors.ClassDescriptor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each record descriptor of this package: a value set at each index reads back and stands on the record under the described name. */
@RunWith(RobolectricTestRunner::class)
class AppUiPropsDescriptorsTest {
    @Test fun alertDialogColorsByIndex() = checkRecord(AlertDialogColorsBridge.descriptor, ::AlertDialogColors, Color(), Color(), Color(), Color())

    /**
     * Index 0 is a default-built nested ExpoDialogProperties. Index 1 is the marker list, whose
     * key k1 and value 1 name its slot.
     */
    @Test fun basicAlertDialogPropsByIndex() = checkRecord(BasicAlertDialogPropsDescriptor.descriptor, ::BasicAlertDialogProps, ExpoDialogProperties(), listOf(mapOf("k1" to 1)))

    /**
     * The single Int parameter sits at index 0, so it takes 10, the base of the integer numbering.
     */
    @Test fun blurParamsByIndex() = checkRecord(BlurParamsDescriptor.descriptor, ::BlurParams, 10)

    @Test fun borderParamsByIndex() = checkRecord(BorderParamsDescriptor.descriptor, ::BorderParams, 10, Color())

    /**
     * Index 0 is the shape kind and indices 1 to 5 are the floats 1.5 through 5.5. Index 6 is a
     * second enum, for seven parameters in all.
     */
    @Test fun builtinShapeRecordByIndex() = checkRecord(BuiltinShapeBinding.descriptor, ::BuiltinShapeRecord, BuiltinShapeType.ROUNDED_CORNER, 1.5f, 2.5f, 3.5f, 4.5f, 5.5f, MaterialShapeType.PILL)

    @Test fun cardBorderByIndex() = checkRecord(CardBorderBinding.descriptor, ::CardBorder, 0.5f, Color())

    @Test fun cardColorsByIndex() = checkRecord(CardColorsDescriptor.descriptor, ::CardColors, Color(), Color())

    /**
     * The nested CardColors and CardBorder are passed default-built. Index 1 is the float 1.5 and
     * index 3 is the list marked k3.
     */
    @Test fun cardPropsByIndex() = checkRecord(CardPropsBridge.descriptor, ::CardProps, CardColors(), 1.5f, CardBorder(), listOf(mapOf("k3" to 3)))

    @Test fun chipBorderByIndex() = checkRecord(ChipBorderDescriptor.descriptor, ::ChipBorder, 0.5f, Color())

    /**
     * This holder names its descriptor propertyDescriptor, and the single boolean sits at index 0.
     */
    @Test fun clickableParamsByIndex() = checkRecord(ClickableParamsAccessor.propertyDescriptor, ::ClickableParams, true)

    @Test fun clipParamsByIndex() = checkRecord(ClipParamsAccessor.propertyDescriptor, ::ClipParams, BuiltinShapeRecord())

    /**
     * Index 0 is an ObservableState, which takes its slot like any other value. The two colors
     * follow, and the marker list is at index 3.
     */
    @Test fun containedLoadingIndicatorPropsByIndex() = checkRecord(ContainedLoadingIndicatorBridge.descriptor, ::ContainedLoadingIndicatorProps, ObservableState(), Color(), Color(), listOf(mapOf("k3" to 3)))

    @Test fun dividerPropsByIndex() = checkRecord(DividerPropsBridge.descriptor, ::DividerProps, 0.5f, Color(), listOf(mapOf("k2" to 2)))

    @Test fun dockedSearchBarPropsByIndex() = checkRecord(DockedSearchBarPropsDescriptor.descriptor, ::DockedSearchBarProps, listOf(mapOf("k0" to 0)))

    @Test fun drawStopIndicatorConfigByIndex() = checkRecord(DrawStopIndicatorBinding.descriptor, ::DrawStopIndicatorConfig, Color(), "s1", 2.5f)

    @Test fun elevatedCardPropsByIndex() = checkRecord(ElevatedCardPropsDescriptor.descriptor, ::ElevatedCardProps, CardColors(), 1.5f, listOf(mapOf("k2" to 2)))

    /**
     * Index 0 is the transition kind and indices 1 to 4 are the floats 1.5 to 4.5. The exit record
     * below has the same layout with its own enum.
     */
    @Test fun enterTransitionRecordByIndex() = checkRecord(EnterTransitionRecordDescriptor.descriptor, ::EnterTransitionRecord, EnterTransitionType.SLIDE_IN, 1.5f, 2.5f, 3.5f, 4.5f)

    @Test fun exitTransitionRecordByIndex() = checkRecord(ExitTransitionBridge.descriptor, ::ExitTransitionRecord, ExitTransitionType.SLIDE_OUT, 1.5f, 2.5f, 3.5f, 4.5f)

    @Test fun expoDialogPropertiesByIndex() = checkRecord(ExpoDialogPropertiesDescriptor.descriptor, ::ExpoDialogProperties, true, true, true, true)

    /**
     * The Properties holders name their descriptor definition. The lone float at index 0 takes
     * 0.5.
     */
    @Test fun fillMaxHeightParamsByIndex() = checkRecord(FillMaxHeightParamsProperties.definition, ::FillMaxHeightParams, 0.5f)

    @Test fun fillMaxSizeParamsByIndex() = checkRecord(FillMaxSizeParamsProperties.definition, ::FillMaxSizeParams, 0.5f)

    @Test fun fillMaxWidthParamsByIndex() = checkRecord(FillMaxWidthBridge.descriptor, ::FillMaxWidthParams, 0.5f)

    /**
     * Index 2 is an Either built from its Float side, so 2.5 follows the float rule for that
     * index. The marker list closes at index 5.
     */
    @Test fun horizontalUncontainedCarouselPropsByIndex() = checkRecord(HorizontalUncontainedCarouselPropsAccessor.definition, ::HorizontalUncontainedCarouselProps, 0.5f, 1.5f, Either<Float, PaddingValuesRecord>(2.5f), FlingBehaviorType.NO_SNAP, true, listOf(mapOf("k5" to 5)))

    /**
     * Every HostProps parameter is a MutableState, so each of the seven slots holds a state object
     * wrapping DARK, a color, RTL or true.
     */
    @Test fun hostPropsByIndex() = checkRecord(HostPropsAccessor.definition, ::HostProps, mutableStateOf(ExpoColorScheme.DARK), mutableStateOf(Color()), mutableStateOf(ExpoLayoutDirection.RTL), mutableStateOf(true), mutableStateOf(true), mutableStateOf(true), mutableStateOf(true))

    /**
     * Both parameters are Doubles, numbered i + 0.25 instead: 0.25 at index 0 and 1.25 at index 1.
     */
    @Test fun layoutContentEventByIndex() = checkRecord(LayoutContentEventDescriptor.descriptor, ::LayoutContentEvent, 0.25, 1.25)

    /**
     * Both arrangements go in through Either from their default-enum side. They are followed by
     * three alignment enums, a scroll behavior and the marker list at index 6, seven parameters in
     * all.
     */
    @Test fun layoutPropsByIndex() = checkRecord(LayoutPropsDescriptor.descriptor, ::LayoutProps, Either<HorizontalArrangementDefault, HorizontalArrangementCustom>(HorizontalArrangementDefault.CENTER), Either<VerticalArrangementDefault, VerticalArrangementCustom>(VerticalArrangementDefault.CENTER), HorizontalAlignment.CENTER_HORIZONTALLY, VerticalAlignment.CENTER_VERTICALLY, ContentAlignment.CENTER, FloatingToolbarExitAlwaysScrollBehavior.BOTTOM, listOf(mapOf("k6" to 6)))

    @Test fun linearWavyProgressIndicatorPropsByIndex() = checkRecord(LinearWavyProgressIndicatorPropsAccessor.propertyDescriptor, ::LinearWavyProgressIndicatorProps, 0.5f, Color(), Color(), 3.5f, listOf(mapOf("k4" to 4)))

    @Test fun listItemColorsByIndex() = checkRecord(ListItemColorsAccessor.propertyDescriptor, ::ListItemColors, Color(), Color(), Color(), Color(), Color(), Color())

    @Test fun maskViewPropsByIndex() = checkRecord(MaskViewPropsDescriptor.descriptor, ::MaskViewProps, ContentAlignment.CENTER, listOf(mapOf("k1" to 1)))

    @Test fun modalBottomSheetPropertiesRecordByIndex() = checkRecord(ModalBottomSheetPropertiesRecordDescriptor.descriptor, ::ModalBottomSheetPropertiesRecord, true, true)

    /**
     * Index 0 is the Long 10L, which follows the integer rule. Index 1 is the float 1.5.
     */
    @Test fun onVisibilityChangedParamsByIndex() = checkRecord(OnVisibilityChangedParamsBridge.descriptor, ::OnVisibilityChangedParams, 10L, 1.5f)

    @Test fun outlinedCardPropsByIndex() = checkRecord(OutlinedCardPropsBridge.descriptor, ::OutlinedCardProps, CardColors(), 1.5f, CardBorder(), listOf(mapOf("k3" to 3)))

    @Test fun paddingAllParamsByIndex() = checkRecord(PaddingAllParamsDescriptor.descriptor, ::PaddingAllParams, 10)

    @Test fun paddingParamsByIndex() = checkRecord(PaddingParamsDescriptor.descriptor, ::PaddingParams, 10, 11, 12, 13)

    @Test fun paddingValuesRecordByIndex() = checkRecord(PaddingValuesRecordDescriptor.descriptor, ::PaddingValuesRecord, 0.5f, 1.5f, 2.5f, 3.5f)

    /**
     * Even the marker list is wrapped in mutableStateOf here, at index 2, like the two colors
     * before it.
     */
    @Test fun plainTooltipViewPropsByIndex() = checkRecord(PlainTooltipPropsBinding.descriptor, ::PlainTooltipViewProps, mutableStateOf(Color()), mutableStateOf(Color()), mutableStateOf(listOf(mapOf("k2" to 2))))

    @Test fun pullToRefreshBoxPropsByIndex() = checkRecord(PullToRefreshBoxPropsDescriptor.descriptor, ::PullToRefreshBoxProps, true, ContentAlignment.CENTER, PullToRefreshIndicatorProps(), listOf(mapOf("k3" to 3)))

    @Test fun pullToRefreshIndicatorPropsByIndex() = checkRecord(PullToRefreshIndicatorPropsAccessor.definition, ::PullToRefreshIndicatorProps, Color(), Color(), listOf(mapOf("k2" to 2)))

    /**
     * Only the boolean at index 0 is wrapped in state. The marker list at index 1 is a plain
     * value.
     */
    @Test fun rNHostViewPropsByIndex() = checkRecord(RNHostViewPropsDescriptor.descriptor, ::RNHostViewProps, mutableStateOf(true), listOf(mapOf("k1" to 1)))

    @Test fun searchBarPropsByIndex() = checkRecord(SearchBarPropsDescriptor.descriptor, ::SearchBarProps, listOf(mapOf("k0" to 0)))

    @Test fun semanticsParamsByIndex() = checkRecord(SemanticsParamsAccessor.propertyDescriptor, ::SemanticsParams, "s0")

    /**
     * The Int 12 marks index 2 among the floats 0.5, 1.5, 3.5 and 4.5. Index 5 is a default
     * CornerRadii and index 6 is the shape type.
     */
    @Test fun shapeRecordByIndex() = checkRecord(ShapeRecordDescriptor.descriptor, ::ShapeRecord, 0.5f, 1.5f, 12, 3.5f, 4.5f, CornerRadii(), ShapeType.POLYGON)

    @Test fun singleChoiceSegmentedButtonRowPropsByIndex() = checkRecord(SingleChoiceSegmentedButtonRowPropsDescriptor.descriptor, ::SingleChoiceSegmentedButtonRowProps, listOf(mapOf("k0" to 0)))

    @Test fun sizeParamsByIndex() = checkRecord(SizeParamsProperties.definition, ::SizeParams, 10, 11)

    @Test fun sliderColorsByIndex() = checkRecord(SliderColorsProperties.definition, ::SliderColors, Color(), Color(), Color(), Color(), Color())

    /**
     * The nine parameters are floats 0.5 to 4.5 at indices 0 to 4, the Int 15 at index 5, a
     * boolean, default SliderColors at index 7, and the list marked k8 at index 8.
     */
    @Test fun sliderPropsByIndex() = checkRecord(SliderPropsBridge.descriptor, ::SliderProps, 0.5f, 1.5f, 2.5f, 3.5f, 4.5f, 15, true, SliderColors(), listOf(mapOf("k8" to 8)))

    @Test fun testIDParamsByIndex() = checkRecord(TestIdParamsDescriptor.descriptor, ::TestIDParams, "s0")

    /**
     * There are twenty parameters. Following the numbering, s7 sits at index 7, 10.5 and 11.5 at
     * indices 10 and 11, the Ints 27 and 28 at indices 17 and 18, and k19 marks the last, index
     * 19. Index 14 is a default nested shadow record.
     */
    @Test fun textPropsByIndex() = checkRecord(TextPropsBridge.descriptor, ::TextProps, "s0", listOf(TextSpanRecord()), Color(), TypographyStyle.TITLE_LARGE, 4.5f, TextFontWeight.BOLD, TextFontStyle.ITALIC, "s7", TextAlignType.CENTER, TextDecorationType.UNDERLINE, 10.5f, 11.5f, TextLineBreakType.PARAGRAPH, Color(), TextShadowRecord(), TextOverflowType.ELLIPSIS, true, 27, 28, listOf(mapOf("k19" to 19)))

    @Test fun textShadowRecordByIndex() = checkRecord(TextShadowRecordDescriptors.definition, ::TextShadowRecord, Color(), 1.5f, 2.5f, 3.5f)

    /**
     * The span record holds a list of its own type at index 1, filled with one default span. Of
     * its eleven parameters, s6 and 8.5 mark indices 6 and 8.
     */
    @Test fun textSpanRecordByIndex() = checkRecord(TextSpanRecordDescriptor.descriptor, ::TextSpanRecord, "s0", listOf(TextSpanRecord()), Color(), 3.5f, TextFontWeight.BOLD, TextFontStyle.ITALIC, "s6", TextDecorationType.UNDERLINE, 8.5f, Color(), TextShadowRecord())

    /**
     * The Long 10L is index 0, and the strings s2 and s3 sit at indices 2 and 3. Index 5 is a
     * default nested color-override record.
     */
    @Test fun timePickerDialogPropsByIndex() = checkRecord(TimePickerDialogPropsDescriptor.descriptor, ::TimePickerDialogProps, 10L, true, "s2", "s3", Color(), DateTimePickerColorOverrides())

    @Test fun toggleableParamsByIndex() = checkRecord(ToggleableParamsDescriptor.descriptor, ::ToggleableParams, true, SemanticRoleType.CHECKBOX)

    /**
     * The five parameters run from a toggle state enum, through two booleans and default
     * CheckboxColors, to the marker list at index 4.
     */
    @Test fun triStateCheckboxPropsByIndex() = checkRecord(TriStateCheckboxPropsAccessor.propertyDescriptor, ::TriStateCheckboxProps, ToggleableStateValue.OFF, true, true, CheckboxColors(), listOf(mapOf("k4" to 4)))

    @Test fun weightParamsByIndex() = checkRecord(WeightParamsDescriptor.descriptor, ::WeightParams, 0.5f)

    @Test fun widthParamsByIndex() = checkRecord(WidthParamsDescriptor.descriptor, ::WidthParams, 10)

    @Test fun wrapContentHeightParamsByIndex() = checkRecord(WrapContentHeightParamsDescriptor.descriptor, ::WrapContentHeightParams, AlignmentType.CENTER)

    @Test fun wrapContentWidthParamsByIndex() = checkRecord(WrapContentWidthParamsDescriptor.descriptor, ::WrapContentWidthParams, AlignmentType.CENTER)

    @Test fun zIndexParamsByIndex() = checkRecord(ZIndexParamsDescriptor.descriptor, ::ZIndexParams, 0.5f)

    /**
     * An event descriptor carries its class and exactly one ClassAnnotation, which names
     * ChipPressedBinding with flags 15 and public access. It lists no properties. single() fails
     * the test unless there is exactly one annotation.
     */
    @Test fun chipPressedEventInfoDescribesTheEventWithoutProperties() {
        val d = ChipPressedEventInfo.descriptor
        assertEquals(ChipPressedEvent::class.java, d.clazz)
        val a = d.annotations.single() as ClassAnnotation
        assertEquals(listOf(ChipPressedBinding::class.java, 15, AccessLevel.PUBLIC), listOf(a.element, a.flags, a.access))
        assertEquals(0, d.properties.size)
    }

    @Test fun nestedRecordTypesKeepTheirDescriptors() {
        // Finds the property with the given name, failing on none or several, and returns the
        // descriptor of its declared type.
        fun nested(d: ClassDescriptor, name: String) = d.properties.single { it.name == name }.type.descriptor
        // assertSame demands the very object owned by the nested record's holder, so a property
        // type must refer to it and not to an equal copy.
        assertSame(CardColorsDescriptor.descriptor, nested(CardPropsBridge.descriptor, "colors"))
        assertSame(CardBorderBinding.descriptor, nested(CardPropsBridge.descriptor, "border"))
        // The same CardBorderBinding object serves both CardProps and OutlinedCardProps.
        assertSame(CardBorderBinding.descriptor, nested(OutlinedCardPropsBridge.descriptor, "border"))
        assertSame(TextShadowRecordDescriptors.definition, nested(TextPropsBridge.descriptor, "shadow"))
        // The text shadow descriptor is likewise shared by TextProps and TextSpanRecord.
        assertSame(TextShadowRecordDescriptors.definition, nested(TextSpanRecordDescriptor.descriptor, "shadow"))
        assertSame(PullToRefreshIndicatorPropsAccessor.definition, nested(PullToRefreshBoxPropsDescriptor.descriptor, "indicator"))
        assertSame(ExpoDialogPropertiesDescriptor.descriptor, nested(BasicAlertDialogPropsDescriptor.descriptor, "properties"))
    }
}
