// Stand-in for the renamed Compose Composer interface that composable calls are handed.
package compose

interface Composer
