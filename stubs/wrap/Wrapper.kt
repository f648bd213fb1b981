// Stand-in for a renamed source and the wrapper around it.
package wrap

interface Source

class Wrapper(val source: Source)
