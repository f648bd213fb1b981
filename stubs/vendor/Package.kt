// Stand-in for a renamed React Native package, as the app lists it for its host.
package vendor

import packaging.AppPackage

class Package : AppPackage
