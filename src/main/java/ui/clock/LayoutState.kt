package ui.clock

import graphics.OutlineShape
import state.CurrentValue
import units.Dimens

/** The indicator line's node: its thickness and its shape (null for the theme's). */
class LayoutState(@JvmField val thickness: CurrentValue<Dimens>, @JvmField val shape: OutlineShape?)
