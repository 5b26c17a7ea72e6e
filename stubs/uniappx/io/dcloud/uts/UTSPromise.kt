// Stand-in for the uni-app x runtime's UTSPromise, await/wrapUTSPromise, UTSError and timers, all on the UI loop (UTSLoop).
package io.dcloud.uts

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

open class UTSError(message: String? = null) : Exception(message)

/** What `await` throws when a promise is rejected with a reason that is not a Throwable. */
class UTSPromiseRejection(val reason: Any?) : UTSError(logText(reason))

/** Runs coroutines on the UI loop. */
object UTSDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) { UTSLoop.post { block.run() } }
}

open class UTSPromise<T>(executor: (resolve: (value: T) -> Unit, reject: (reason: Any?) -> Unit) -> Unit) {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var result: Any? = null
    private val waiting = ArrayList<(Boolean, Any?) -> Unit>()
    private var handled = false

    init {
        try { executor({ resolveWith(it) }, { settle(false, it) }) } catch (e: Throwable) { settle(false, e) }
    }

    private fun resolveWith(value: Any?) {
        if (value is UTSPromise<*> && value !== this) value.onSettled { ok, v -> settle(ok, v) } else settle(true, value)
    }

    private fun settle(ok: Boolean, value: Any?) {
        val run = synchronized(this) {
            if (state != 0) return
            state = if (ok) 1 else 2
            result = value
            waiting.toList().also { waiting.clear() }
        }
        for (w in run) w(ok, value)
        if (!ok) UTSLoop.post { if (!synchronized(this) { handled }) console.error("Uncaught (in promise)", value) }
    }

    /** Calls [callback] right at settlement (or now, if already settled), on the settling thread. */
    internal fun onSettled(callback: (ok: Boolean, value: Any?) -> Unit) {
        val done = synchronized(this) { handled = true; if (state == 0) { waiting.add(callback); false } else true }
        if (done) callback(state == 1, result)
    }

    /** A promise settled by [handle], which runs later on the UI loop once this one settles. */
    private fun <R> chain(handle: (ok: Boolean, value: Any?, resolve: (Any?) -> Unit, reject: (Any?) -> Unit) -> Unit): UTSPromise<R> =
        UTSPromise { resolve, reject ->
            @Suppress("UNCHECKED_CAST")
            val res = resolve as (Any?) -> Unit
            onSettled { ok, v -> UTSLoop.post { try { handle(ok, v, res, reject) } catch (e: Throwable) { reject(e) } } }
        }

    open fun <R> then(onFulfilled: (T) -> R): UTSPromise<R> = chain { ok, v, resolve, reject ->
        @Suppress("UNCHECKED_CAST")
        if (ok) resolve(onFulfilled(v as T)) else reject(v)
    }

    open fun <R> `catch`(onRejected: (Any?) -> R): UTSPromise<Any?> = chain { ok, v, resolve, _ ->
        resolve(if (ok) v else onRejected(v))
    }

    open fun finally(onFinally: () -> Unit): UTSPromise<T> = chain { ok, v, resolve, reject ->
        onFinally()
        if (ok) resolve(v) else reject(v)
    }

    companion object {
        fun <T> all(promises: UTSArray<UTSPromise<T>>): UTSPromise<UTSArray<T>> = UTSPromise { resolve, reject ->
            val values = arrayOfNulls<Any?>(promises.size)
            var left = promises.size
            if (left == 0) resolve(UTSArray())
            promises.toList().forEachIndexed { i, p ->
                p.onSettled { ok, v ->
                    UTSLoop.post {
                        if (!ok) reject(v)
                        else {
                            values[i] = v
                            if (--left == 0) @Suppress("UNCHECKED_CAST") resolve(_uA(*values) as UTSArray<T>)
                        }
                    }
                }
            }
        }
    }
}

/** The value of [promise], suspending (not blocking) until it settles; a rejection is thrown. */
suspend fun <T> await(promise: UTSPromise<T>): T = suspendCancellableCoroutine { cont ->
    promise.onSettled { ok, v ->
        @Suppress("UNCHECKED_CAST")
        if (ok) cont.resume(v as T) else cont.resumeWithException(v as? Throwable ?: UTSPromiseRejection(v))
    }
}

@JvmName("awaitPromise")
suspend fun <T> UTSPromise<T>.await(): T = await(this)

private val uiScope = CoroutineScope(SupervisorJob() + UTSDispatcher)

/** Runs [block] as a coroutine on the UI loop (right away when called there, like a JS async function). */
fun <T> wrapUTSPromise(block: suspend () -> T): UTSPromise<T> = UTSPromise { resolve, reject ->
    uiScope.launch(start = if (UTSLoop.isUiThread) CoroutineStart.UNDISPATCHED else CoroutineStart.DEFAULT) {
        try { resolve(block()) } catch (e: Throwable) { reject(e) }
    }
}

fun setTimeout(callback: () -> Unit, timeout: Number = 0): Number = UTSLoop.postDelayed(timeout.toLong(), callback)

fun setInterval(callback: () -> Unit, timeout: Number = 0): Number =
    maxOf(timeout.toLong(), 1L).let { UTSLoop.postDelayed(it, callback, it) }

fun clearInterval(id: Number?) { if (id != null) UTSLoop.cancel(id.toInt()) }
