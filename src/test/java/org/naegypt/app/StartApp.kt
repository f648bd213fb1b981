/*
 * Boots the app inside Robolectric and prints a startup report. It asserts nothing, so it fails
 * only if booting throws or one of the casts below does not hold.
 */
package org.naegypt.app

import com.facebook.react.runtime.ReactHostImpl
import java.util.Properties
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Starts the app as its host does: Robolectric reads src/main/AndroidManifest.xml and creates the
 * Application it names, the app builds its React host through ActionDispatcher#25, and the run
 * prints what was built. Not a test (no Test in its name): run it with
 * `mvn -B -q test -Dtest=StartApp`.
 */
@RunWith(StartApp.ManifestRunner::class)
class StartApp {
    /** Hands Robolectric the app's manifest, as an Android build hands over its merged manifest. */
    class ManifestRunner(test: Class<*>) : RobolectricTestRunner(test) {
        /**
         * Under this key Robolectric reads the manifest at a path relative to the working
         * directory, so the run must start in the project root.
         */
        override fun getBuildSystemApiProperties() =
            Properties().apply { setProperty("android_merged_manifest", "src/main/AndroidManifest.xml") }
    }

    @Test
    fun start() {
        // These casts throw ClassCastException if the manifest names a different Application or
        // the host is not a ReactHostImpl.
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val host = app.reactHost as ReactHostImpl
        val config = host.config
        println("application: ${app.javaClass.name}, named by src/main/AndroidManifest.xml")
        println("react host: ${host.javaClass.name}, components: ${host.factory.registries.map { it.javaClass.simpleName }}")
        println("packages (${config.packages.size}):")
        // Only packages of type shared.Package add their variant in parentheses; all others print
        // their class name alone.
        config.packages.forEach { println("  ${it.javaClass.name}" + ((it as? shared.Package)?.let { "(${it.variant})" } ?: "")) }
        println("entry: ${config.jsMainModulePath}")
        println("bundle: ${config.bundleAssetName}")
        println("host handlers: ${config.handlers.size}")
    }
}
