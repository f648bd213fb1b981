// Stand-in name for the real Compose foundation scroll Orientation.
package gestures

typealias Orientation = androidx.compose.foundation.gestures.Orientation
