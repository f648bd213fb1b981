// Stand-in for React Native's mount item dispatcher (a host): records the command items dispatched.
package com.facebook.react.fabric.mounting;

import com.facebook.react.fabric.mounting.mountitems.DispatchCommandMountItem;

import java.util.ArrayList;
import java.util.List;

public final class MountItemDispatcher {
    public final List<DispatchCommandMountItem> dispatched = new ArrayList<>();

    public static Object dispatchViewCommand(MountItemDispatcher dispatcher, DispatchCommandMountItem item) {
        dispatcher.dispatched.add(item);
        return kotlin.Unit.INSTANCE;
    }
}
