// Stand-in for React Native's modal onRequestClose handler: the dispatcher, context and host it closes through.
package app.closing

class ModalCloseHandler(@JvmField val dispatcher: Any?, @JvmField val context: Any?, @JvmField val host: Any?)
