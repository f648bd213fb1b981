package app.ui.props

/** The delegated-property descriptors under the name TaskRunner reads them by. */
typealias DelegateTable = PropertyTable
