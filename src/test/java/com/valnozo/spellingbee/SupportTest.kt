/*
 * Checks three helpers under Robolectric: BackgroundTask's threads and single use, SimplePool's
 * capacity and order, and AppListAdapter's filling and reuse of rows. Each test builds its subject
 * directly; only the adapter needs an activity, as the context for its rows.
 */
package com.valnozo.spellingbee

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import app.core.AppItem
import app.core.AppListAdapter
import app.core.BackgroundTask
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import util.pool.SimplePool

@RunWith(RobolectricTestRunner::class)
class SupportTest {

    @Before
    fun setUp() = AppHost.createProviders()

    @Test
    fun backgroundTaskRunsOnceAcrossThreads() {
        // Slots 0, 1 and 2 record the threads that ran onPreExecute, doInBackground and
        // onPostExecute.
        val threads = arrayOfNulls<Thread>(3)
        var posted: Any? = null
        val task = object : BackgroundTask() {
            override fun onPreExecute() { threads[0] = Thread.currentThread() }
            override fun doInBackground(vararg params: Any?): Any? {
                threads[1] = Thread.currentThread()
                return "${params[0]}!"
            }
            override fun onPostExecute(result: Any?) {
                threads[2] = Thread.currentThread()
                posted = result
            }
        }
        task.execute("word")
        // A second execute must throw IllegalStateException right away, before the work finishes;
        // the last line checks the same once it has finished.
        assertThrows(IllegalStateException::class.java) { task.execute("again") }
        // Polls for up to 20 seconds, idling the main looper each round so a result posted there
        // can reach onPostExecute.
        val deadline = System.currentTimeMillis() + 20_000
        while (posted == null && System.currentTimeMillis() < deadline) {
            AppHost.idle()
            Thread.sleep(10)
        }
        val main = Looper.getMainLooper().thread
        assertEquals("word!", posted)
        // Pre- and post-execute must run on the main thread, the background step on another
        // thread.
        assertSame(main, threads[0])
        assertNotNull(threads[1])
        assertNotSame(main, threads[1])
        assertSame(main, threads[2])
        assertThrows(IllegalStateException::class.java) { task.execute("again") }
    }

    @Test
    fun simplePoolIsBoundedStack() {
        // Capacity 2: acquire on an empty pool returns null, releasing an object already held
        // throws, a third release returns false, and objects come back last in, first out.
        val pool = SimplePool(2)
        val first = Any()
        val second = Any()
        assertNull(pool.acquire())
        assertTrue(pool.release(first))
        assertThrows(IllegalStateException::class.java) { pool.release(first) }
        assertTrue(pool.release(second))
        assertFalse(pool.release(Any()))
        assertSame(second, pool.acquire())
        assertSame(first, pool.acquire())
        assertNull(pool.acquire())
    }

    @Test
    fun appListAdapterFillsAndReusesRows() {
        // The activity serves only as the context for the adapter's rows.
        val activity = Robolectric.buildActivity(MoreApplicationsDialogue::class.java).setup().get()
        val items = arrayListOf<Any>(AppItem("Counting", "app_icon_counting", true), AppItem("Tracing", "app_icon_tracing", true))
        val adapter = AppListAdapter(activity, R.layout.app_list_item, items)
        val parent = FrameLayout(activity)
        val row = adapter.getView(0, null, parent)
        assertEquals("Counting", row.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("app_icon_counting", AppHost.drawableName(row.findViewById(R.id.icon)))
        // Passing the row back as convertView must return that same view, refilled with the second
        // item's title and icon.
        assertSame(row, adapter.getView(1, row, parent))
        assertEquals("Tracing", row.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("app_icon_tracing", AppHost.drawableName(row.findViewById(R.id.icon)))
    }
}
