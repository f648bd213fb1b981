// Stand-in for renamed Compose text-input services over a view, and their tasks.
package textinput

import android.view.View

class InputHost(val view: View)

class InputSource(val view: View)

fun interface Task {
    fun run(): Any?
}
