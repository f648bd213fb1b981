// Stand-in for Expo location's task consumer: it reaches the system location service.
package expo.modules.location.taskConsumers

import android.content.Context

object LocationTaskConsumer {
    @JvmStatic
    fun locationManager(context: Context): Any? = context.getSystemService(Context.LOCATION_SERVICE)
}
