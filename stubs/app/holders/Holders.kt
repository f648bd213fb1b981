// Stand-in for the renamed dialog and progress holders: a bottom sheet dialog, and the progress states of a slider and an indicator.
package app.holders

import android.app.Dialog
import android.content.Context
import androidx.compose.runtime.mutableStateOf

class BottomSheetHolder(context: Context) : Dialog(context)

class SliderHolder {
    @JvmField val progress = mutableStateOf(0f)
}

class ProgressHolder {
    @JvmField val progress = mutableStateOf(0f)
}
