// Stand-in name for Expo's app context, the same one modules.AppContext stands in for.
package app.expo

typealias AppContextRef = modules.AppContext
