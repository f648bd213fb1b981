// Stand-in for a renamed source type.
package source

interface Source
