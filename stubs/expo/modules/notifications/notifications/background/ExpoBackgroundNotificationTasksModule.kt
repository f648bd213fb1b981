// Stand-in for Expo's background notification tasks module: it keeps the registered task name.
package expo.modules.notifications.notifications.background

class ExpoBackgroundNotificationTasksModule(var taskName: String?) {
    companion object {
        /** Unregisters the module's task. */
        @JvmStatic
        fun unregisterTask(module: ExpoBackgroundNotificationTasksModule) {
            module.taskName = null
        }
    }
}
