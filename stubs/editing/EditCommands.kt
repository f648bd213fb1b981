// Stand-in for the renamed Compose text edit commands: names for the real ui-text commands, and the target they edit.
package editing

typealias EditAction = androidx.compose.ui.text.input.EditCommand
typealias DeleteSurroundingText = androidx.compose.ui.text.input.DeleteSurroundingTextCommand

interface EditTarget
