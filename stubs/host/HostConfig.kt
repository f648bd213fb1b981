// Stand-in for React Native's host config and its handler bridge: they keep what the app built them with.
package host

import android.content.Context
import java.lang.ref.WeakReference
import packaging.AppPackage

class HostConfig(
    val context: WeakReference<Context>,
    val packages: List<AppPackage>,
    val jsMainModulePath: String,
    val bundleAssetName: String,
    val handlers: List<Any?>,
)

class HandlerBridge(val handlers: List<Any?>)
