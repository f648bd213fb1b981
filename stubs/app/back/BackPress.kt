// Stand-in for the renamed back-press event a React Native modal receives.
package app.back

class BackPress
