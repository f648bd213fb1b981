package app.ui.elements

import androidx.compose.ui.Modifier

// The node a NodeOwner keeps and a ProviderElement attaches.
class ProviderNode : Modifier.Node()
