// Stand-in for the app's holder of its React Native host, kept once built.
package hosting

import com.facebook.react.ReactHost

object HostHolder {
    var reactHost: ReactHost? = null
}
