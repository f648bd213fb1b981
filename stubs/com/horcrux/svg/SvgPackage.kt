// Stand-in for react-native-svg React Native package, as the app lists it for its host.
package com.horcrux.svg

import packaging.AppPackage

class SvgPackage : AppPackage
