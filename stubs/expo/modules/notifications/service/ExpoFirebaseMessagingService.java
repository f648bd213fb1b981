// Stand-in for Expo notifications' Firebase messaging service: createMessagingDelegate() makes its lazily built messaging delegate.
package expo.modules.notifications.service;

/**
 * Unlike Expo's class, a FirebaseMessagingService, this stub extends nothing.
 */
public class ExpoFirebaseMessagingService {
    /** Handles the messages and tokens this service receives. */
    public static final class MessagingDelegate {
        public final ExpoFirebaseMessagingService service;

        MessagingDelegate(ExpoFirebaseMessagingService service) {
            this.service = service;
        }
    }

    public static MessagingDelegate createMessagingDelegate(ExpoFirebaseMessagingService service) {
        return new MessagingDelegate(service);
    }
}
