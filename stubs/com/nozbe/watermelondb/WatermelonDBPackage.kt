// Stand-in for WatermelonDB React Native package, as the app lists it for its host.
package com.nozbe.watermelondb

import packaging.AppPackage

class WatermelonDBPackage : AppPackage
