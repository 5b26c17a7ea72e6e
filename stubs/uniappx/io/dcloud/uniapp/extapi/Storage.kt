// Stand-in for uni-app x's synchronous storage (getStorageSync & co.): key/values kept as JSON in one file.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import java.io.File

/** The store behind the storage functions: file from system property `uni.storage`, default `.uni-storage.json`; written on each change. */
object UniStorage {
    private var entries: LinkedHashMap<String, String>? = null // key -> JSON text of the value

    private val file: File get() = File(System.getProperty("uni.storage") ?: ".uni-storage.json")

    private fun entries(): LinkedHashMap<String, String> = entries ?: LinkedHashMap<String, String>().also { m ->
        entries = m
        val f = file
        if (f.isFile) (JSON.parse(f.readText()) as UTSJSONObject).toMap().forEach { (k, v) -> m[k] = JSON.stringify(v) }
    }

    private fun save() {
        file.writeText(JSON.stringify(entries().mapValues { JSON.parse(it.value) }))
    }

    @Synchronized fun get(key: String): Any? {
        val text = entries()[key] ?: return ""
        return JSON.parse(text).let { if (it is String) it.intern() else it }
    }

    @Synchronized fun set(key: String, data: Any?) {
        entries()[key] = JSON.stringify(data)
        save()
    }

    @Synchronized fun remove(key: String) {
        if (entries().remove(key) != null) save()
    }

    /** Forgets every key and deletes the file (tests; re-reads `uni.storage` on next use). */
    @Synchronized fun reset() {
        file.delete()
        entries = null
    }
}

fun getStorageSync(key: String): Any? = UniStorage.get(key)

fun setStorageSync(key: String, data: Any?) = UniStorage.set(key, data)

fun removeStorageSync(key: String) = UniStorage.remove(key)
