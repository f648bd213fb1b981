/*
 * Bundles many unrelated one-argument functions behind one Function1, choosing the body by the
 * caseIndex given at construction. Each case casts its argument to the type it expects, so an
 * argument of another type makes the cast throw. Cases 1 to 6 turn a SelectionContext's cursor
 * into a DeleteSurroundingTextCommand, or null when no boundary is found. The other cases build
 * scroll positions, link style ranges, activity lists, type descriptors, maps, strings and packed
 * vectors, or only cast and return Unit. SuspendTaskCoroutine uses index 22 as a mapper.
 */
package app.textlayout

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand
import animation.Vector2
import buffers.BufferEntry
import editing.EditTarget
import errors.IllegalStateFault
import expo.modules.notifications.UtilsKt
import geometry.ConstraintValue
import modules.ModuleHolder
import node.PropertyScope
import records.Record
import selection.SelectionContext
import selection.VectorDefaults
import semantics.SemanticsHelpers
import semantics.SemanticsKeys
import session.CompletionHandle
import transition.TransitionKeys
import types.TypeDescriptor
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.ClassReference

class MultiCaseFunction(
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Only checks that the argument is an EditCommand; a value of another type, or
                // null, makes the cast throw.
                p0 as EditCommand
                return Unit
            }
            1 -> {
                val state = p0 as SelectionContext
                val text = state.value.text
                // The cursor is the low 32 bits of the packed selection. For example, a selection
                // packed as 0x0000000500000008 gives 8.
                val cursor: Int = (state.selection and 0xFFFFFFFFL).toInt()
                val precedingOffset: Int
                if (cursor > 0) {
                    // A registered finder is tried first. If there is none, or it returns a
                    // negative offset, the code steps back one code point from the cursor instead.
                    val finder = CodePointOffsets.currentFinder()
                    if (finder == null) {
                        if (cursor > 0) {
                            precedingOffset = Character.offsetByCodePoints(text, cursor, -1)
                        } else {
                            precedingOffset = -1
                        }
                    } else {
                        val found: Int = finder.precedingOffset(cursor - 1, text)
                        if (found < 0) {
                            if (cursor > 0) {
                                precedingOffset = Character.offsetByCodePoints(text, cursor, -1)
                            } else {
                                precedingOffset = -1
                            }
                        } else {
                            precedingOffset = found
                        }
                    }
                } else {
                    precedingOffset = -1
                }
                if (precedingOffset != -1) {
                    val end = (state.selection and 0xFFFFFFFFL).toInt()
                    // Deletes from the found offset up to the cursor. For example, with text "a"
                    // followed by one surrogate pair (length 3) and cursor 3, the fallback gives
                    // offset 1, so 2 chars before the cursor are deleted.
                    return DeleteSurroundingTextCommand(end - precedingOffset, 0)
                }
                // Null, meaning no command, when the cursor is at 0.
                return null
            }
            2 -> {
                val state = p0 as SelectionContext
                val text = state.value.text
                val cursor: Int = (state.selection and 0xFFFFFFFFL).toInt()
                val nextOffset = CodePointOffsets.nextOffset(cursor, text)
                // A result of -1 yields null. Otherwise, cursor 4 and next offset 6 delete 2 chars
                // after the cursor.
                if (nextOffset != -1) {
                    val end = (state.selection and 0xFFFFFFFFL).toInt()
                    return DeleteSurroundingTextCommand(0, nextOffset - end)
                }
                return null
            }
            3 -> {
                val state = p0 as SelectionContext
                // Cases 3 to 6 share one pattern: a nullable boundary before or after the cursor
                // becomes a deletion of the text between the two, and a null boundary yields null.
                // For example, cursor 10 and word start 6 give DeleteSurroundingTextCommand(4, 0).
                val number = state.wordStartBefore()
                if (number != null) {
                    val boundary: Int = number.toInt()
                    val end = (state.selection and 0xFFFFFFFFL).toInt()
                    return DeleteSurroundingTextCommand(end - boundary, 0)
                }
                return null
            }
            4 -> {
                val state = p0 as SelectionContext
                val number = state.wordEndAfter()
                if (number != null) {
                    val boundary: Int = number.toInt()
                    val end = (state.selection and 0xFFFFFFFFL).toInt()
                    return DeleteSurroundingTextCommand(0, boundary - end)
                }
                return null
            }
            5 -> {
                val state = p0 as SelectionContext
                val number = state.lineStartBefore()
                if (number != null) {
                    val boundary: Int = number.toInt()
                    val end = (state.selection and 0xFFFFFFFFL).toInt()
                    return DeleteSurroundingTextCommand(end - boundary, 0)
                }
                return null
            }
            6 -> {
                val state = p0 as SelectionContext
                val number = state.lineEndAfter()
                if (number != null) {
                    val boundary: Int = number.toInt()
                    val end = (state.selection and 0xFFFFFFFFL).toInt()
                    return DeleteSurroundingTextCommand(0, boundary - end)
                }
                return null
            }
            7 -> {
                val list = p0 as List<*>
                // Rebuilds a ScrollerPosition from a list: index 0 holds the Float offset and
                // index 1 is true for vertical. A list with fewer than two elements throws
                // IndexOutOfBoundsException.
                val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                val offset = list[0] as Float
                return ScrollerPosition(orientation, offset)
            }
            8 -> {
                val range = p0 as AnnotatedString.Range<Any>
                val item = range.item
                if (item is LinkAnnotation) {
                    val styles = item.styles
                    // A link with at least one of its four styles set is returned with an extra
                    // range over the same start and end. That range uses the plain style, or an
                    // empty SpanStyle when only the focused, hovered or pressed style is set. For
                    // example, a link over 3..8 with only a hovered style yields two ranges, the
                    // second a SpanStyle() over 3..8.
                    if (styles != null && (styles.style != null || styles.focusedStyle != null ||
                                styles.hoveredStyle != null || styles.pressedStyle != null)
                    ) {
                        val linkStyle = (range.item as LinkAnnotation).styles?.style ?: SpanStyle()
                        val linkRange = AnnotatedString.Range<Any>(linkStyle, range.start, range.end)
                        return listOf(range, linkRange)
                    }
                }
                // Other annotations, and links with no styles, come back as a one-element list.
                return listOf(range)
            }
            9 -> {
                (p0 as SemanticsPropertyReceiver).set(SemanticsKeys.unitFlag, Unit)
                return Unit
            }
            10 -> {
                val context = p0 as Context
                // Looks up activities that handle the process-text action for plain text, then
                // keeps only those the filter below admits.
                val activities = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                    0
                )
                val result = ArrayList<ResolveInfo>(activities.size)
                for (i in 0 until activities.size) {
                    val info = activities[i]
                    // Activities in this app's own package are kept without checks. Others must be
                    // exported, and any declared permission must be granted. Query order is kept.
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        if (permission != null && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            continue
                        }
                    }
                    result.add(info)
                }
                return result
            }
            11 -> {
                val type = p0 as Class<*>
                // Cases 11 and 12 differ only in the boolean passed to TypeDescriptor; both wrap
                // the class in a ClassReference.
                return TypeDescriptor(ClassReference(type), false, null)
            }
            12 -> {
                val type = p0 as Class<*>
                return TypeDescriptor(ClassReference(type), true, null)
            }
            13 -> {
                p0 as Class<*>
                // Cases 13 and 14 use the class only for the cast and return a new empty map on
                // every call, so no two calls share one.
                return ConcurrentHashMap<Any, Any>()
            }
            14 -> {
                p0 as Class<*>
                return ConcurrentHashMap<Any, Any>()
            }
            15 -> {
                // Cases 15, 20 and 21 only cast their argument and return Unit.
                p0 as Array<*>
                return Unit
            }
            16 -> {
                // Returns the argument itself once the cast to Record succeeds.
                return p0 as Record
            }
            17 -> {
                val value = p0 as Enum<*>
                // Wraps the constant's name in single quotes; a constant named RED yields 'RED'.
                return "'${value.name}'"
            }
            18 -> {
                val holder = p0 as ModuleHolder
                return holder.descriptor.entries as Iterable<*>
            }
            19 -> {
                (p0 as CompletionHandle).resolve(null)
                return Unit
            }
            20 -> {
                p0 as List<*>
                return Unit
            }
            21 -> {
                p0 as EditTarget
                return Unit
            }
            22 -> {
                // Returns true only for null. A non-null value must be a Rect.
                return (p0 as Rect?) == null
            }
            23 -> {
                return UtilsKt.convertToJSValue(p0 as Bundle)
            }
            24 -> {
                val entry = p0 as BufferEntry
                val builder = StringBuilder()
                builder.append(entry.key)
                builder.append('=')
                // Formats the entry as key=value, choosing the reader by the type's ordinal, and
                // wraps strings in double quotes. For example, key count with int 3 gives count=3,
                // and key name with string ab gives name="ab". Any ordinal outside 0 to 5 throws
                // IllegalStateFault.
                when (entry.type.ordinal) {
                    0 -> builder.append(entry.booleanValue())
                    1 -> builder.append(entry.intValue())
                    2 -> builder.append(entry.doubleValue())
                    3 -> {
                        builder.append('"')
                        builder.append(entry.stringValue())
                        builder.append('"')
                    }
                    4 -> builder.append(entry.mapValue().toString())
                    5 -> builder.append(entry.longValue())
                    else -> throw IllegalStateFault(0)
                }
                // The StringBuilder itself is returned, not a String.
                return builder
            }
            25 -> {
                val offset = p0 as ConstraintValue
                val packed = offset.packedValue
                val vector: Vector2
                // the masked value equals the packed form of an unspecified offset
                if ((0x7fffffff7fffffffL and packed) != Offset.Unspecified.packedValue) {
                    // x comes from the high 32 bits and y from the low 32 bits, each read as float
                    // bits. For example, 0x3F80000040000000 gives x 1.0 and y 2.0.
                    val x = Float.fromBits((packed shr 32).toInt())
                    val y = Float.fromBits((offset.packedValue and 0xFFFFFFFFL).toInt())
                    vector = Vector2(x, y)
                } else {
                    vector = VectorDefaults.unspecified
                }
                return vector
            }
            26 -> {
                val vector = p0 as Vector2
                val high = java.lang.Float.floatToRawIntBits(vector.x).toLong() shl 32
                // Masking the low half keeps a negative y from sign-extending over x's bits.
                // Packing x 1.0 and y 2.0 gives 0x3F80000040000000, the inverse of case 25.
                val low = java.lang.Float.floatToRawIntBits(vector.y).toLong() and 0xFFFFFFFFL
                return ConstraintValue(high or low)
            }
            27 -> {
                val scope = p0 as PropertyScope
                // Width is the high 32 bits of the packed size, so a packed size of
                // 0x0000006400000032 sets width 100.0.
                scope.set(TransitionKeys.width, (scope.coordinates().packedSize() shr 32).toInt().toFloat())
                scope.set(TransitionKeys.offset, 0.0f)
                return Unit
            }
            28 -> {
                // Index 28 and every unmatched index run the same role assignment with 0.
                SemanticsHelpers.assignRole(p0 as SemanticsPropertyReceiver, 0)
                return Unit
            }
            else -> {
                SemanticsHelpers.assignRole(p0 as SemanticsPropertyReceiver, 0)
                return Unit
            }
        }
    }
}
