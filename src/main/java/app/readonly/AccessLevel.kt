package app.readonly

/** The level given as the third argument of an annotation entry in the record descriptors. */
enum class AccessLevel { PUBLIC, DEFAULT, NONE }
