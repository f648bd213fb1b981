/*
 * An Application subclass whose only addition is the reactHost property.
 */
package org.naegypt.app

import android.app.Application
import app.dispatch2.ActionDispatcher
import com.facebook.react.ReactHost

/**
 * The app's start, named by the manifest. Its React Native host is built on first use by
 * ActionDispatcher#25 and cached there, so every read returns the same host.
 */
class MainApplication : Application() {
    /**
     * Each read builds a new ActionDispatcher(25, this) and casts what it returns, so a result
     * that is not a ReactHost fails the cast.
     */
    val reactHost: ReactHost
        get() = ActionDispatcher(25, this).invoke() as ReactHost
}
