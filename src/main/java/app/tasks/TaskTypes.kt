package app.tasks

import app.slots.SlotComposition

/** Owns the composition that TaskRunner#0 searches. */
class CompositionHolder(@JvmField val composition: SlotComposition)

/** Where a sought object was found: its group, and its slot in that group (null for the group's node). */
class SlotLocation(@JvmField val group: Int, @JvmField val slot: Int?)

/** The result of a composition search: whether tracking was on, and the path found (empty when nothing matched). */
class CompositionLookup(@JvmField val trackingEnabled: Boolean, @JvmField val path: List<Any?>)
