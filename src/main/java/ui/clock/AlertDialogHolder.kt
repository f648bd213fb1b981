package ui.clock

import android.app.Dialog
import android.content.Context

/** The alert dialog a picker shows. */
class AlertDialogHolder(context: Context) : Dialog(context)
