// Stand-in for the expo.modules.ui.state module's record classes and enums that the app's descriptors read and write.
package expo.modules.ui.state



class ObservableState
