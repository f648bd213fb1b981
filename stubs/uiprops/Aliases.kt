// Stand-in name for the shape record descriptor: the app's own ShapeRecordDescriptor.
package uiprops

typealias ShapeAccessor = app.ui.props.ShapeRecordDescriptor
