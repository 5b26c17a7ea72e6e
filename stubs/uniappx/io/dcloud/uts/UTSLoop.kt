// Stand-in for the phone's main (UI) looper of the uni-app x runtime: one UI thread that runs posted
// tasks and timers in time order. Everything the app does runs here; background work (network) posts
// its results back. The host waits on it for quiet before it prints the page.
package io.dcloud.uts

import java.util.PriorityQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

object UTSLoop {
    private class Task(val id: Int, var due: Long, val seq: Long, val repeat: Long, val run: () -> Unit)

    private val lock = Object()
    private val queue = PriorityQueue<Task>(compareBy<Task>({ it.due }, { it.seq }))
    private val cancelled = HashSet<Int>()
    private var nextId = 1
    private var seq = 0L
    private var inFlight = 0
    private var running = false
    private val thread: Thread = Thread({ loop() }, "ui").apply { isDaemon = true; start() }

    /** Called after every task that ran (the vue stand-in flushes its re-render here). */
    val afterTask: MutableList<() -> Unit> = ArrayList()

    val isUiThread: Boolean get() = Thread.currentThread() === thread

    fun post(task: () -> Unit): Int = postDelayed(0, task)

    /**
     * Due times use the wall clock, so changing the system clock moves pending timers; Android's
     * Handler times delays by uptime since boot instead.
     */
    fun postDelayed(delayMs: Long, task: () -> Unit, repeatMs: Long = -1): Int = synchronized(lock) {
        val id = nextId++
        queue.add(Task(id, System.currentTimeMillis() + maxOf(0L, delayMs), seq++, repeatMs, task))
        lock.notifyAll()
        id
    }

    fun cancel(id: Int) = synchronized(lock) { cancelled.add(id); queue.removeIf { it.id == id } }

    /** Background work that will post back (a request in flight): the loop is not quiet meanwhile. */
    fun beginWork() = synchronized(lock) { inFlight++ }

    fun endWork() = synchronized(lock) { inFlight--; lock.notifyAll() }

    /** Runs [block] on the UI thread and returns its result (from any thread). */
    fun <T> runOnUi(block: () -> T): T {
        if (isUiThread) return block()
        val result = AtomicReference<Any?>()
        val error = AtomicReference<Throwable?>()
        val done = CountDownLatch(1)
        post { try { result.set(block()) } catch (e: Throwable) { error.set(e) } finally { done.countDown() } }
        done.await()
        error.get()?.let { throw it }
        @Suppress("UNCHECKED_CAST")
        return result.get() as T
    }

    /**
     * Drops every pending task and timer, as a process that ends takes its timers along: lets the
     * running task and the work in flight finish, and drops what they post too. False if work is
     * still in flight after [timeoutMs]. Not from the UI thread.
     */
    fun clear(timeoutMs: Long = 10000): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        synchronized(lock) {
            while (true) {
                if (!running) {
                    queue.forEach { cancelled.add(it.id) }
                    queue.clear()
                    if (inFlight == 0) return true
                }
                if (System.currentTimeMillis() >= end) return false
                lock.wait(10)
            }
        }
    }

    /** Waits until no task is due within [windowMs], nothing runs and no work is in flight; false on timeout. */
    fun awaitIdle(timeoutMs: Long = 10000, windowMs: Long = 50): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        synchronized(lock) {
            while (true) {
                val now = System.currentTimeMillis()
                val head = queue.peek()
                if (!running && inFlight == 0 && (head == null || head.due > now + windowMs)) return true
                if (now >= end) return false
                lock.wait(10)
            }
        }
    }

    private fun loop() {
        while (true) {
            val task: Task
            synchronized(lock) {
                while (true) {
                    val head = queue.peek()
                    val now = System.currentTimeMillis()
                    if (head != null && head.due <= now) break
                    lock.wait(if (head == null) 0 else head.due - now)
                }
                task = queue.poll()
                running = true
            }
            // An exception from a task is printed and the loop goes on, where on Android an
            // uncaught exception on the main thread ends the app.
            try {
                task.run()
            } catch (e: Throwable) {
                System.err.println("[ui] uncaught: $e"); e.printStackTrace()
            }
            for (hook in afterTask.toList()) try { hook() } catch (e: Throwable) { e.printStackTrace() }
            synchronized(lock) {
                if (task.repeat >= 0 && task.id !in cancelled) {
                    task.due = System.currentTimeMillis() + task.repeat
                    queue.add(Task(task.id, task.due, seq++, task.repeat, task.run))
                }
                running = false
                lock.notifyAll()
            }
        }
    }
}
