package ui.clock

// Scrolls to the page of the given month, counted from the first year of the range
internal suspend fun K.G_2.monthScrollLambda(
    year: Int,
    yearRange: rb.e_2,
    month: k0.J_2,
) {
    // Page index example: one year past yearRange.m with month.b of 3 gives 12 + 2 = 14.
    K.G_2.j(this, (year - yearRange.m) * 12 + month.b - 1)
}
