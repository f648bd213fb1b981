package app.textlayout

import E.U0_2

/**
 * A layout value placed at an offset along its axis.
 */
class LayoutOffset(val value: U0_2, val offset: Float)
