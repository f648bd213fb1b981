// Stand-in for Worklets React Native package, as the app lists it for its host.
package com.swmansion.worklets

import packaging.AppPackage

class WorkletsPackage : AppPackage
