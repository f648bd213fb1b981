// Stand-in for the Expo record marker interface.
package records

interface Record
