// Stand-in name for Expo's module holder, the same one modules.ModuleHolder stands in for.
package app.modules

typealias ModuleHolder = modules.ModuleHolder
