// Stand-in for React Native's renamed themed React context a view lives in.
package com.facebook.react.uimanager

class I_2
