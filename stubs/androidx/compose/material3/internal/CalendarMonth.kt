// Stand-in for Material3's CalendarMonth; month is the month number (1 to 12).
package androidx.compose.material3.internal

class CalendarMonth(val month: Int)
