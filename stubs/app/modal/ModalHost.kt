// Stand-in name for React Native's modal host, the same one modal.ModalHost stands in for.
package app.modal

typealias ModalHost = modal.ModalHost
