// Stand-in for three renamed React Native packages merged into one class; variant tells which.
package shared

import packaging.AppPackage

class Package(val variant: Int) : AppPackage
