/*
 * Checks that activityResultLambda forwards request 7, result -1 and a null intent only after the
 * bridge's gate opens.
 */
package ui.clock

import kotlinx.coroutines.test.runTest
import org.junit.Test

class ActivityResultLambdaTest {
    @Test
    fun resultReachesTheDelegateOnlyOnceReady() = runTest {
        reachesDelegateOnceReady("result 7 -1 null") { activityResultLambda(7, -1, null) }
    }
}
