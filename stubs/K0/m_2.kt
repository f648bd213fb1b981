// Stand-in for the renamed Compose FocusManager.
package K0

interface m_2
