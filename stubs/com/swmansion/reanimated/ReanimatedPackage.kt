// Stand-in for Reanimated React Native package, as the app lists it for its host.
package com.swmansion.reanimated

import packaging.AppPackage

class ReanimatedPackage : AppPackage
