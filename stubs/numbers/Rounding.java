// Stand-in for the renamed Kotlin math helper; Kotlin's roundToInt does the work.
package numbers;

import kotlin.math.MathKt;

public final class Rounding {
    private Rounding() {}

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
