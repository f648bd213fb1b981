package ui.clock

internal suspend fun K.G_2.scrollAndFocusLambda(
    indexDelta: Int,
    focusManager: K0.m_2,
    direction: Int,
) {
    f(e.b.g() + indexDelta)
    (focusManager as K0.q_2).h(direction, true)
}
