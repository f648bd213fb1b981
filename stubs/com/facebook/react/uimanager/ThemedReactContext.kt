// Stand-in for React Native's ThemedReactContext, the context a view lives in.
package com.facebook.react.uimanager

class ThemedReactContext
