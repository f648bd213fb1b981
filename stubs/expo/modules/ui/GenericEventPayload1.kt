// Stand-in for the Expo UI event record GenericEventPayload1, forwarded as received.
package expo.modules.ui

class GenericEventPayload1
