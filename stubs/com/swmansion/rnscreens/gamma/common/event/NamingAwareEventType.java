// Stand-in for react-native-screens' NamingAwareEventType: the native event name and its JS registration name.
package com.swmansion.rnscreens.gamma.common.event;

public interface NamingAwareEventType {
    String getEventName();

    String getEventRegistrationName();
}
