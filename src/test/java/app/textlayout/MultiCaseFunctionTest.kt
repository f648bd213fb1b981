/*
 * Covers MultiCaseFunction, a one-argument function whose constructor case picks the behavior.
 * Text-editing cases turn a SelectionContext into a DeleteSurroundingTextCommand, or null when
 * there is nothing to delete. Other cases restore scroller positions, style link ranges, set
 * semantics, query PROCESS_TEXT activities, build type descriptors, format values, and pack or
 * unpack offsets. Backspace consults CodePointOffsets.installedFinder, a global that removeFinder
 * resets after each test so cluster behavior cannot leak between tests.
 */
package app.textlayout

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Bundle
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import animation.Vector2
import buffers.BufferEntry
import editing.EditTarget
import errors.IllegalStateFault
import geometry.ConstraintValue
import modules.ModuleHolder
import node.Coordinates
import node.PropertyScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import records.Record
import selection.SelectionContext
import selection.VectorDefaults
import semantics.SemanticsKeys
import session.CompletionHandle
import transition.TransitionKeys
import types.TypeDescriptor
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MultiCaseFunctionTest {
    private fun run(case: Int, arg: Any?) = MultiCaseFunction(case).invoke(arg)

    /**
     * Wraps the text and a collapsed cursor at the given index in a SelectionContext for an edit
     * case.
     */
    private fun edit(case: Int, text: String, cursor: Int) =
        run(case, SelectionContext(TextFieldValue(text, TextRange(cursor))))

    private fun delete(before: Int, after: Int) = DeleteSurroundingTextCommand(before, after)

    @After
    fun removeFinder() {
        CodePointOffsets.installedFinder = null
    }

    @Test
    fun acceptingCasesReturnUnitAndCheckTheirArgumentType() {
        // Cases 0, 15, 20 and 21 only cast their argument and return Unit. Case 16 casts and
        // returns the record itself. A String therefore fails each of them with
        // ClassCastException.
        assertEquals(Unit, run(0, delete(0, 0)))
        assertEquals(Unit, run(15, arrayOf(1)))
        assertEquals(Unit, run(20, listOf(1)))
        assertEquals(Unit, run(21, object : EditTarget {}))
        val record = object : Record {}
        assertSame(record, run(16, record))
        for (case in listOf(0, 15, 16, 20, 21)) {
            assertTrue(runCatching { run(case, "x") }.exceptionOrNull() is ClassCastException)
        }
    }

    @Test
    fun backspaceRemovesTheCodePointOrClusterBeforeTheCursor() {
        // Without a finder a surrogate pair goes whole; nothing precedes cursor 0.
        assertEquals(delete(2, 0), edit(1, "a\uD83D\uDE00", 3))
        assertEquals(delete(1, 0), edit(1, "ab", 1))
        assertNull(edit(1, "ab", 0))
        // With a finder, a letter and its combining accent go together; a lone code point falls back.
        CodePointOffsets.installedFinder = ClusterFinder()
        // Cursor 3 sits after e and its accent, so 2 units are removed, leaving only "a".
        assertEquals(delete(2, 0), edit(1, "ae\u0301", 3))
        assertEquals(delete(1, 0), edit(1, "ab", 2))
    }

    @Test
    fun deleteForwardRemovesTheNextCharacterUnlessAtTheEnd() {
        assertEquals(delete(0, 1), edit(2, "ab", 0))
        // A leading surrogate pair is removed as 2 units. At the end of the text there is nothing
        // to delete, so the result is null.
        assertEquals(delete(0, 2), edit(2, "\uD83D\uDE00b", 0))
        assertNull(edit(2, "ab", 2))
    }

    @Test
    fun wordAndLineDeletesSpanToTheBoundaryOrReturnNull() {
        val text = "hello big world\nnext"
        // At cursor 9, right after "big": case 3 deletes back to the word start at 6, which is 3
        // units. Case 4 deletes the space and "world" up to 15, which is 6 units. Case 5 deletes
        // back to the line start at 0, which is 9 units. Case 6 deletes forward to the line end
        // before the newline at 15, which is 6 units.
        assertEquals(delete(3, 0), edit(3, text, 9))
        assertEquals(delete(0, 6), edit(4, text, 9))
        assertEquals(delete(9, 0), edit(5, text, 9))
        assertEquals(delete(0, 6), edit(6, text, 9))
        // At 18 on the second line, the line start is 16, so 2 units go. With nothing in the
        // chosen direction a case gives null, including case 6 at position 15.
        assertEquals(delete(2, 0), edit(5, text, 18))
        assertNull(edit(3, text, 0))
        assertNull(edit(5, text, 0))
        assertNull(edit(4, text, text.length))
        assertNull(edit(6, text, 15))
    }

    @Test
    fun restoresScrollerPositionFromSavedList() {
        // Case 7 reads the offset and then a vertical flag from the saved list; true restores
        // Vertical and false restores Horizontal.
        val vertical = run(7, listOf(12.5f, true)) as ScrollerPosition
        assertEquals(Orientation.Vertical to 12.5f, vertical.orientation to vertical.offset)
        assertEquals(Orientation.Horizontal, (run(7, listOf(0f, false)) as ScrollerPosition).orientation)
    }

    @Test
    fun linkRangeGetsAStyleRangeOnlyWhenTheLinkHasAStyle() {
        fun range(item: Any) = AnnotatedString.Range(item, 2, 5)
        val red = SpanStyle(color = Color.Red)
        val styled = range(LinkAnnotation.Url("", TextLinkStyles(style = red)))
        // A link with a base style adds a second range over the same 2..5 span carrying that
        // style. A hover-only style still adds one, with an empty SpanStyle. Links without styles
        // and non-link items come back alone.
        assertEquals(listOf(styled, range(red)), run(8, styled))
        val hoverOnly = range(LinkAnnotation.Url("", TextLinkStyles(hoveredStyle = red)))
        assertEquals(listOf(hoverOnly, range(SpanStyle())), run(8, hoverOnly))
        for (plain in listOf(range(LinkAnnotation.Url("", null)), range(LinkAnnotation.Url("", TextLinkStyles())), range("tag"))) {
            assertEquals(listOf(plain), run(8, plain))
        }
    }

    @Test
    fun setsTheUnitFlagAndTheButtonRoleOnSemantics() {
        val flagged = SemanticsConfiguration()
        // Case 9 stores Unit under the flag key. Cases 28, 29 and -1 share a branch that sets the
        // Button role.
        run(9, flagged)
        assertEquals(Unit, flagged[SemanticsKeys.unitFlag])
        for (case in listOf(28, 29, -1)) {
            val config = SemanticsConfiguration()
            run(case, config)
            assertEquals(Role.Button, config[SemanticsProperties.Role])
        }
    }

    @Test
    fun listsOwnAndUsableOtherProcessTextActivities() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain")
        fun info(pkg: String, exported: Boolean, permission: String?) = ResolveInfo().apply {
            activityInfo = ActivityInfo().also {
                it.packageName = pkg
                it.name = "$pkg.Act$exported$permission"
                it.exported = exported
                it.permission = permission
            }
        }
        // The app's own activity is listed even though it is unexported and has a denied
        // permission. Another package's activity is kept only when exported and either unprotected
        // or holding a granted permission. The unexported one and the denied one are dropped, and
        // order is kept.
        val own = info(app.packageName, false, "p.DENIED")
        val open = info("other", true, null)
        val granted = info("other", true, "p.GRANTED")
        val infos = listOf(own, info("other", false, null), open, info("other", true, "p.DENIED"), granted)
        infos.forEach { shadowOf(app.packageManager).addResolveInfoForIntent(intent, it) }
        shadowOf(app).grantPermissions("p.GRANTED")
        val found = run(10, app) as List<*>
        assertEquals(listOf(own, open, granted).map { it.activityInfo.name }, found.map { (it as ResolveInfo).activityInfo.name })
    }

    @Test
    fun buildsTypeDescriptorsAndEmptyMapsForAClass() {
        // Cases 11 and 12 describe the same class and differ only in nullability. Cases 13 and 14
        // return empty ConcurrentHashMaps, and 13 returns a new one on each call.
        val plain = run(11, String::class.java) as TypeDescriptor
        val nullable = run(12, String::class.java) as TypeDescriptor
        assertEquals(listOf(String::class, String::class), listOf(plain.classifier, nullable.classifier))
        assertEquals(listOf(false, true), listOf(plain.isMarkedNullable, nullable.isMarkedNullable))
        val first = run(13, String::class.java) as ConcurrentHashMap<*, *>
        assertTrue(first.isEmpty())
        assertNotSame(first, run(13, String::class.java))
        assertTrue((run(14, String::class.java) as ConcurrentHashMap<*, *>).isEmpty())
    }

    @Test
    fun quotesEnumNameAndListsModuleEntries() {
        // Case 17 wraps the enum's name in single quotes, and case 18 yields the holder's entries
        // in map order.
        assertEquals("'SECONDS'", run(17, TimeUnit.SECONDS))
        val entries = run(18, ModuleHolder(mapOf("name" to "Camera", "sync" to true))) as Iterable<*>
        assertEquals(listOf("name=Camera", "sync=true"), entries.map { it.toString() })
    }

    @Test
    fun resolvesCompletionHandleWithNull() {
        val handle = CompletionHandle()
        run(19, handle)
        // Case 19 resolves the handle with a null result.
        assertEquals(true to null, handle.isResolved to handle.result)
    }

    @Test
    fun testsBoundsForNull() {
        // Case 22 tests for null but still casts a non-null argument to Rect, so a String fails.
        assertEquals(listOf(true, false), listOf(run(22, null), run(22, Rect.Zero)))
        assertTrue(runCatching { run(22, "x") }.exceptionOrNull() is ClassCastException)
    }

    @Test
    fun convertsNotificationBundle() {
        val data = Bundle().apply { putInt("count", 2) }
        val bundle = Bundle().apply { putString("title", "Hi"); putBundle("data", data) }
        // Nested bundles become nested maps, and int values stay ints.
        assertEquals(mapOf("title" to "Hi", "data" to mapOf("count" to 2)), run(23, bundle))
    }

    @Test
    fun formatsBufferEntryByTypeAndRejectsOtherTypes() {
        // Case 24 appends key=value to a StringBuilder. Strings are quoted and maps use their
        // toString. A NULL entry raises IllegalStateFault with the message "0".
        fun format(type: BufferEntry.Type, value: Any?) = run(24, BufferEntry("k", type, value)).toString()
        assertEquals(
            listOf("k=true", "k=7", "k=1.5", "k=\"b\"", "k={x=1}", "k=9"),
            listOf(
                format(BufferEntry.Type.BOOLEAN, true), format(BufferEntry.Type.INT, 7),
                format(BufferEntry.Type.DOUBLE, 1.5), format(BufferEntry.Type.STRING, "b"),
                format(BufferEntry.Type.MAP, mapOf("x" to 1)), format(BufferEntry.Type.LONG, 9L),
            ),
        )
        assertTrue(run(24, BufferEntry("k", BufferEntry.Type.INT, 1)) is StringBuilder)
        val error = runCatching { format(BufferEntry.Type.NULL, null) }.exceptionOrNull()
        assertEquals(true to "0", (error is IllegalStateFault) to error?.message)
    }

    @Test
    fun unpacksAndPacksOffsets() {
        // Case 25 takes x from the high 32 bits and y from the low 32 bits, here 1 and -2. The two
        // patterns below differ only in each half's top bit, and both map to unspecified. Case 26
        // packs the vector back into the original value.
        assertEquals(Vector2(1f, -2f), run(25, ConstraintValue(0x3F800000C0000000L)))
        assertEquals(VectorDefaults.unspecified, run(25, ConstraintValue(0x7FC000007FC00000L)))
        assertEquals(VectorDefaults.unspecified, run(25, ConstraintValue((0xFFC00000L shl 32) or 0xFFC00000L)))
        assertEquals(0x3F800000C0000000L, (run(26, Vector2(1f, -2f)) as ConstraintValue).packedValue)
    }

    @Test
    fun setsTransitionWidthFromLayoutSizeAndZeroOffset() {
        // Packs 120 into the high half and 40 into the low half as integers, not float bits. Case
        // 27 sets the transition width to 120 from the high half and the offset to 0.
        val scope = PropertyScope(Coordinates((120L shl 32) or 40L))
        run(27, scope)
        assertEquals(120f to 0f, scope[TransitionKeys.width] to scope[TransitionKeys.offset])
    }
}
