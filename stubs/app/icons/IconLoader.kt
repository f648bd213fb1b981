// Stand-in for Expo UI's icon loader: the app context and the weak reference it loads for.
package app.icons

import app.expo.AppContextRef
import java.lang.ref.WeakReference

class IconLoader(@JvmField val appContext: AppContextRef, @JvmField val ref: WeakReference<*>)
