// Stand-in for React Native's NativeAnimatedModule: addTags pushes the captured handles into an array builder.
package com.facebook.react.animated;

import com.facebook.react.bridge.ReadableArrayBuilder;

import java.util.Set;

public final class NativeAnimatedModule {
    private NativeAnimatedModule() {}

    public static Object addTags(Set handles, ReadableArrayBuilder builder) {
        for (Object handle : handles) {
            builder.add(handle);
        }
        return builder;
    }
}
