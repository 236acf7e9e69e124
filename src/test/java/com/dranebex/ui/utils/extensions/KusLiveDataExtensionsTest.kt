/*
 * Checks the LiveData extensions for KusResult-wrapped lists, and combine, running the main looper
 * between steps so queued updates are delivered. addToStart keeps ids unique with the newest
 * first. addOrReplace and remove match conversations by id. Several changes queued before dispatch
 * must build on one another.
 */
package com.dranebex.ui.utils.extensions

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KusLiveDataExtensionsTest {
    /**
     * Runs every task queued on the main looper, so earlier updates are applied before the next
     * check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun conversationListsKeepOneEntryPerIdAndNewestFirst() {
        val ids = MutableLiveData<KusResult<List<String>>>()
        ids.addToStart("b"); idle()
        ids.addToStart("a"); idle()
        // Adding b again moves it to the front instead of adding a second copy: [b], then [a, b],
        // then [b, a].
        ids.addToStart("b"); idle()
        assertEquals(listOf("b", "a"), ids.value?.dataOrNull)

        val conversations = MutableLiveData<KusResult<List<KusConversation>>>()
        conversations.addOrReplace(KusConversation("c1")); idle()
        conversations.addOrReplace(KusConversation("c2")); idle()
        val updated = KusConversation("c1")
        conversations.addOrReplace(updated); idle()
        assertEquals(listOf("c1", "c2"), conversations.value?.dataOrNull?.map { it.id })
        // assertSame shows that the new object itself took c1's place at the front, not the
        // earlier object with the same id.
        assertSame(updated, conversations.value?.dataOrNull?.first())
        conversations.remove(KusConversation("c2")); idle()
        assertEquals(listOf("c1"), conversations.value?.dataOrNull?.map { it.id })
    }

    @Test
    fun changesMadeBeforeDispatchAreAllKept() {
        val items = MutableLiveData<KusResult<List<Any>>>()
        // There is no idle between these calls, so each update must build on the one queued before
        // it rather than on the stale value, or earlier items would be lost.
        items += "a"
        items += listOf("b")
        val ids = MutableLiveData<KusResult<List<String>>>()
        ids.addToStart("a")
        ids.addToStart("b")
        val conversations = MutableLiveData<KusResult<List<KusConversation>>>()
        conversations.addOrReplace(KusConversation("c1"))
        conversations.addOrReplace(KusConversation("c2"))
        conversations.remove(KusConversation("c1"))
        idle()
        assertEquals(listOf("a", "b"), items.value?.dataOrNull)
        assertEquals(listOf("b", "a"), ids.value?.dataOrNull)
        assertEquals(listOf("c2"), conversations.value?.dataOrNull?.map { it.id })
    }

    @Test
    fun combineWaitsForEverySource() {
        val count = MutableLiveData<Int>()
        val name = MutableLiveData<String>()
        val both = count.combine(name) { c, n -> "$n:$c" }
        both.observeForever { }
        count.value = 1; idle()
        // combine emits nothing until both sources have a value, then recomputes on each later
        // change.
        assertNull(both.value)
        name.value = "open"; idle()
        assertEquals("open:1", both.value)
        count.value = 2; idle()
        assertEquals("open:2", both.value)
    }
}
