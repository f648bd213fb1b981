// Stand-in for React Native's host interface: what the app hands to its activities.
package com.facebook.react

interface ReactHost
