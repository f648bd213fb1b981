// Stand-in for React Native's package interface: a package the host loads modules from.
package packaging

/**
 * Empty here; React Native's ReactPackage declares createNativeModules and createViewManagers.
 */
interface AppPackage
