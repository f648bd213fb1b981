// Stand-in for React Native's host: it keeps the context, config and component factory it was built with, and its handler bridges.
package com.facebook.react.runtime;

import android.content.Context;
import com.facebook.react.ReactHost;
import com.facebook.react.fabric.ComponentFactory;
import host.HandlerBridge;
import host.HostConfig;
import java.util.ArrayList;
import java.util.List;

public class ReactHostImpl implements ReactHost {
    public final Context context;
    public final HostConfig config;
    public final ComponentFactory factory;
    public final List<HandlerBridge> r = new ArrayList<>();

    public ReactHostImpl(Context context, HostConfig config, ComponentFactory factory) {
        this.context = context;
        this.config = config;
        this.factory = factory;
    }
}
