// Stands in for the app backend's data: every table as plain Kotlin data held in maps, loaded from /seed.json.
package server

import java.text.SimpleDateFormat
import java.util.Date
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

typealias Obj = Map<String, Any?>

class User(
    val openid: String, var nickname: String, var avatar: String, var sex: Int = 0,
    var phone: String = "", var loginPassword: String = "", var pin: String = "",
    var signature: String = "", var albumList: MutableList<String> = mutableListOf(),
    var energy: Int = 0,
    var memberUntil: Long = 0, var isNewUser: Boolean = false, var isOfficial: Boolean = false,
    var freeUsed: Int = 0, var freeDay: String = "", var commentRewarded: Boolean = false,
    var invitedBy: String = "", val created: Long = System.currentTimeMillis(),
)

class Role(
    val roleId: Int, var openid: String, var nickname: String, var avatarUrl: String, var sex: Int,
    var description: String, var startWord: String = "", var canPublic: Boolean = true,
    var backgroundUrl: String = "", var voiceId: String = "", var version: Int = 1, val created: Long = System.currentTimeMillis(),
)

data class Character(var name: String, var avatarUrl: String, var description: String, var voiceId: String = "")
data class StartWord(var name: String, var content: String)

class Group(
    val groupId: Int, var openid: String, var name: String, var avatarUrl: String, var description: String,
    var canPublic: Boolean = true, var userName: String = "", var backgroundUrl: String = "",
    var characterList: MutableList<Character> = mutableListOf(), var startWordList: MutableList<StartWord> = mutableListOf(),
    var version: Int = 1, val created: Long = System.currentTimeMillis(),
)

/** One user's conversation with a role or a group (type "role" / "group"); its key is [State.key]. */
class Chat(val openid: String, val type: String, val id: Int, var unread: Int = 0, var updated: Long = System.currentTimeMillis())

class Message(
    val msgId: String, val openid: String, val type: String, val targetId: Int, val isSelf: Boolean,
    var content: String, var contentType: String = "text", val timestamp: Long = System.currentTimeMillis(),
    var voiceUrl: String = "", var voiceSeconds: Int = 0, var nickname: String = "",
)

class Capsule(
    val capsuleId: Int, val openid: String, val type: String, val roleId: Int, var title: String,
    var canPublic: Boolean, val chatList: List<Obj>, val created: Long = System.currentTimeMillis(),
)

class Circle(
    val id: Int, val openid: String, val roleId: Int, var content: String, val imgUrls: List<String>,
    val atRoleList: List<Obj> = listOf(), val created: Long = System.currentTimeMillis(),
)

/** A comment or reply; one a role wrote has its [roleId] and no openid; [replyToRole] is the role a reply answers. */
class Comment(
    val id: Int, val openid: String, val source: String, val sourceId: Int, val parentId: Int, var content: String,
    val imgUrls: List<String> = listOf(), val replyTo: String = "", var pinned: Boolean = false,
    val created: Long = System.currentTimeMillis(), val roleId: Int = 0, val replyToRole: Int = 0,
)

class Mail(val id: Int, val openid: String, val title: String, val subtitle: String, val avatarUrl: String, val url: String, val created: Long)

class Sku(val skuId: Int, val name: String, val amount: Number, val iosAmount: Number, val originalAmount: Number,
          val days: Int, val energy: Int, val privilegeList: List<Obj>)

class Order(val orderId: String, val openid: String, val skuId: Int, val method: String, var status: Int = 0, val created: Long = System.currentTimeMillis())

class StoredFile(val bytes: ByteArray, val contentType: String)

/** A user's report of a comment or reply (source "comment" / "reply"), with the reasons ticked. */
class Report(val id: Int, val openid: String, val source: String, val sourceId: Int, val reasons: List<String>, val created: Long)

data class Like(val type: String, val sourceId: Int, val openid: String)
data class Follow(val from: String, val to: String)

class State {
    fun now() = System.currentTimeMillis()
    private var seq = 10000
    fun nextId() = ++seq

    val config = LinkedHashMap<String, Any?>()
    val prices = HashMap<String, Int>()
    val tasks = HashMap<String, Any?>()
    val users = LinkedHashMap<String, User>()
    val roles = LinkedHashMap<Int, Role>()
    val groups = LinkedHashMap<Int, Group>()
    val chats = LinkedHashMap<String, Chat>()
    val messages = HashMap<String, MutableList<Message>>()
    /** Per user and conversation settings (chatMode, backgroundUrl, description, bubbleConf, isAutoVoice, voiceId...). */
    val prefs = HashMap<String, MutableMap<String, Any?>>()
    val capsules = LinkedHashMap<Int, Capsule>()
    val circles = LinkedHashMap<Int, Circle>()
    val comments = LinkedHashMap<Int, Comment>()
    val likes = LinkedHashSet<Like>()
    val follows = LinkedHashSet<Follow>()
    val mails = ArrayList<Mail>()
    val orders = LinkedHashMap<String, Order>()
    val skus = ArrayList<Sku>()
    /** Catalogs read as they are in the seed: gifts, modes, backgrounds, bubbles, voices. */
    val catalog = HashMap<String, List<Obj>>()
    val files = HashMap<String, StoredFile>()
    val reports = ArrayList<Report>()

    fun price(name: String) = prices[name] ?: 0
    fun key(openid: String, type: String, id: Int) = "$openid|$type|$id"
    fun prefs(openid: String, type: String, id: Int) = prefs.getOrPut(key(openid, type, id)) { HashMap() }
    fun messages(openid: String, type: String, id: Int) = messages.getOrPut(key(openid, type, id)) { ArrayList() }
    fun chat(openid: String, type: String, id: Int) = chats.getOrPut(key(openid, type, id)) { Chat(openid, type, id, updated = now()) }

    fun addMessage(openid: String, type: String, id: Int, isSelf: Boolean, content: String, contentType: String = "text", nickname: String = ""): Message {
        val m = Message("m${nextId()}", openid, type, id, isSelf, content, contentType, now(), nickname = nickname)
        messages(openid, type, id).add(m)
        chat(openid, type, id).apply { updated = m.timestamp; if (!isSelf) unread++ }
        return m
    }

    /** Opens a conversation; a new one starts with the role's opening line or the group's start words. */
    fun openChat(openid: String, type: String, id: Int): Chat {
        val fresh = key(openid, type, id) !in chats
        val c = chat(openid, type, id)
        if (fresh && messages(openid, type, id).isEmpty()) sayStartWords(openid, type, id)
        return c
    }

    /** The role's opening line, or the group's start words, said in the conversation. */
    fun sayStartWords(openid: String, type: String, id: Int) {
        if (type == "role") roles[id]?.takeIf { it.startWord.isNotBlank() }?.let { addMessage(openid, type, id, false, it.startWord) }
        else groups[id]?.startWordList?.forEach { addMessage(openid, type, id, false, it.content, nickname = it.name) }
    }

    fun deleteChat(openid: String, type: String, id: Int): Boolean {
        val k = key(openid, type, id)
        messages.remove(k); prefs.remove(k)
        return chats.remove(k) != null
    }

    /** The author deletes role or group [id] ([type]): everyone's conversations with it and its likes go too. */
    fun deleteWork(type: String, id: Int) {
        if (type == "group") groups.remove(id) else roles.remove(id)
        chats.values.filter { it.type == type && it.id == id }.forEach { deleteChat(it.openid, it.type, it.id) }
        likes.removeIf { it.type == type && it.sourceId == id }
    }

    /** The bubble style [u] saved last, for every room (an empty object before the first save or for a guest). */
    fun bubbleConf(u: User?): Any = u?.let { prefs(it.openid, "user", 0)["bubbleConf"] } ?: mapOf<String, Any?>()

    fun likeCount(type: String, id: Int) = likes.count { it.type == type && it.sourceId == id }
    fun isLiked(type: String, id: Int, openid: String) = Like(type, id, openid) in likes

    fun mail(to: String, title: String, subtitle: String, avatarUrl: String, url: String) {
        if (to in users) mails.add(Mail(nextId(), to, title, subtitle, avatarUrl, url, now()))
    }

    fun isMember(u: User) = u.memberUntil > now()
    fun expireTime(u: User) = if (isMember(u)) day(u.memberUntil) else ""
    fun day(ms: Long): String = SimpleDateFormat("yyyy-MM-dd").format(Date(ms))
    fun dateTime(ms: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(ms))

    /** Free messages left today; members get twice the daily allowance. */
    fun dailyFree(u: User): Int {
        val today = day(now())
        if (u.freeDay != today) { u.freeDay = today; u.freeUsed = 0 }
        return maxOf(0, price("dailyFree") * (if (isMember(u)) 2 else 1) - u.freeUsed)
    }

    /** Takes [cost] energy, using a free daily message first when [free] allows, and [extra] energy; code 10023 when short. */
    fun charge(u: User, cost: Int, free: Boolean = false, extra: Int = 0) {
        val useFree = free && dailyFree(u) > 0
        val total = (if (useFree) 0 else cost) + extra
        if (u.energy < total) fail(NO_ENERGY, "能量不足，请先充值能量")
        if (useFree) u.freeUsed++
        u.energy -= total
    }

    /** Takes the price of creating [what] from energy. */
    fun chargeCreate(u: User, cost: Int, what: String) {
        if (u.energy < cost) fail(NO_ENERGY, "能量不足，创建${what}需要${cost}能量")
        u.energy -= cost
    }

    /** Marks an order paid and credits it (billing never calls this by itself; a test may). */
    fun payOrder(orderId: String): Boolean {
        val o = orders[orderId] ?: return false
        val u = users[o.openid] ?: return false
        val sku = skus.firstOrNull { it.skuId == o.skuId } ?: return false
        if (o.status == 1) return true
        o.status = 1
        u.energy += sku.energy
        if (sku.days > 0) u.memberUntil = maxOf(u.memberUntil, now()) + sku.days * 86_400_000L
        mail(o.openid, "支付成功", sku.name, "", "/pages/mine/mine")
        return true
    }

    /** Wipes what the user made and said, and the lock PIN; the login, energy and membership stay. */
    fun cleanAccount(u: User) {
        val mine = u.openid
        u.pin = ""
        val roleIds = roles.values.filter { it.openid == mine }.map { it.roleId }.toSet()
        val groupIds = groups.values.filter { it.openid == mine }.map { it.groupId }.toSet()
        roleIds.forEach { roles.remove(it) }
        groupIds.forEach { groups.remove(it) }
        chats.values.filter { it.openid == mine || (it.type == "role" && it.id in roleIds) || (it.type == "group" && it.id in groupIds) }
            .forEach { deleteChat(it.openid, it.type, it.id) }
        prefs.keys.removeIf { it.startsWith("$mine|") }
        capsules.values.removeIf { it.openid == mine }
        circles.values.removeIf { it.openid == mine }
        comments.values.removeIf { it.openid == mine }
        likes.removeIf { it.openid == mine }
        follows.removeIf { it.from == mine || it.to == mine }
        mails.removeIf { it.openid == mine }
    }

    fun addFile(bytes: ByteArray, ext: String, contentType: String): String {
        val name = "f${nextId()}${if (ext.isEmpty()) "" else ".$ext"}"
        files[name] = StoredFile(bytes, contentType)
        return name
    }

    /** The update package named by getAppConfig's latestApk: a small zip, written on first use. */
    fun apkName(): String {
        val name = "lingdong-${config["latestVersion"]}.apk"
        files.getOrPut(name) {
            val out = java.io.ByteArrayOutputStream()
            ZipOutputStream(out).use { z ->
                z.putNextEntry(ZipEntry("AndroidManifest.xml"))
                z.write("<manifest package=\"uni.UNIDE05F01\" versionName=\"${config["latestVersion"]}\"/>".toByteArray())
                z.closeEntry()
            }
            StoredFile(out.toByteArray(), "application/vnd.android.package-archive")
        }
        return name
    }

    fun load(seed: Obj) {
        fun o(m: Any?) = m as Obj
        fun s(m: Obj, k: String, d: String = "") = m[k]?.toString() ?: d
        fun i(m: Obj, k: String, d: Int = 0) = (m[k] as Number?)?.toInt() ?: d
        fun b(m: Obj, k: String, d: Boolean = false) = m[k] as Boolean? ?: d
        fun l(m: Obj, k: String) = (m[k] as List<*>?).orEmpty()
        config.putAll(o(seed["config"]))
        o(seed["prices"]).forEach { (k, v) -> prices[k] = (v as Number).toInt() }
        tasks.putAll(o(seed["tasks"]))
        var top = seq
        for (u in l(seed, "users").map(::o)) users[s(u, "openid")] = User(
            s(u, "openid"), s(u, "nickname"), s(u, "avatar"), i(u, "sex"), s(u, "phone"), s(u, "password"), s(u, "pin"),
            s(u, "signature"), l(u, "albumList").map { it.toString() }.toMutableList(), i(u, "energy"),
            if (i(u, "memberDays") > 0) now() + i(u, "memberDays") * 86_400_000L else 0,
            isOfficial = b(u, "isOfficial"), created = now())
        for (r in l(seed, "roles").map(::o)) {
            roles[i(r, "roleId")] = Role(i(r, "roleId"), s(r, "openid"), s(r, "nickname"), s(r, "avatarUrl"), i(r, "sex"),
                s(r, "description"), s(r, "startWord"), b(r, "canPublic", true), s(r, "backgroundUrl"), s(r, "voiceId"), created = now() - i(r, "ageDays") * 86_400_000L)
            top = maxOf(top, i(r, "roleId"))
        }
        for (g in l(seed, "groups").map(::o)) {
            groups[i(g, "groupId")] = Group(i(g, "groupId"), s(g, "openid"), s(g, "name"), s(g, "avatarUrl"), s(g, "description"),
                b(g, "canPublic", true), s(g, "userName"), s(g, "backgroundUrl"),
                l(g, "characterList").map(::o).map { Character(s(it, "name"), s(it, "avatarUrl"), s(it, "description"), s(it, "voiceId")) }.toMutableList(),
                l(g, "startWordList").map(::o).map { StartWord(s(it, "name"), s(it, "content")) }.toMutableList(), created = now() - i(g, "ageDays") * 86_400_000L)
            top = maxOf(top, i(g, "groupId"))
        }
        seq = top
        l(seed, "follows").forEach { val p = it as List<*>; follows.add(Follow(p[0].toString(), p[1].toString())) }
        l(seed, "likes").map(::o).forEach { likes.add(Like(s(it, "type"), i(it, "sourceId"), s(it, "openid"))) }
        for (c in l(seed, "chats").map(::o)) {
            val (who, type, id) = Triple(s(c, "openid"), s(c, "type"), i(c, "id"))
            l(c, "messages").map(::o).forEach { addMessage(who, type, id, b(it, "isSelf"), s(it, "content"), nickname = s(it, "nickname")) }
            chat(who, type, id).unread = i(c, "unread")
        }
        l(seed, "mails").map(::o).forEach { mail(s(it, "openid"), s(it, "title"), s(it, "subtitle"), s(it, "avatarUrl"), s(it, "url")) }
        l(seed, "capsules").map(::o).forEach { val id = nextId(); capsules[id] = Capsule(id, s(it, "openid"), s(it, "type", "role"), i(it, "roleId"), s(it, "title"), b(it, "canPublic"), l(it, "chatList").map(::o)) }
        l(seed, "circles").map(::o).forEach { val id = nextId(); circles[id] = Circle(id, s(it, "openid"), i(it, "roleId"), s(it, "content"), l(it, "imgUrls").map { u -> u.toString() }) }
        l(seed, "skus").map(::o).forEach { skus.add(Sku(i(it, "skuId"), s(it, "name"), it["amount"] as Number, it["iosAmount"] as Number? ?: it["amount"] as Number,
            it["originalAmount"] as Number? ?: it["amount"] as Number, i(it, "days"), i(it, "energy"), l(it, "privilegeList").map(::o))) }
        for (k in listOf("gifts", "modes", "backgrounds", "bubbles", "voices")) catalog[k] = l(seed, k).map(::o)
        val guest = s(config, "guestOpenid")
        if (guest.isNotEmpty() && guest !in users) users[guest] = User(guest, "游客", "", created = now())
        // every image or sound the seed names under /files/ is served: a 1x1 PNG, a 1 s silent WAV
        Regex("/files/([\\w.-]+\\.(png|wav))").findAll(Json.write(seed)).forEach {
            files[it.groupValues[1]] = if (it.groupValues[2] == "png") StoredFile(PNG, "image/png") else StoredFile(wav(1.0), "audio/wav")
        }
    }

    companion object {
        /** A silent 8 kHz 8-bit mono WAV of [seconds]. */
        fun wav(seconds: Double): ByteArray {
            val n = (seconds * 8000).toInt()
            val b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            b.put("RIFF".toByteArray()).putInt(36 + n).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
                .putInt(8000).putInt(8000).putShort(1).putShort(8).put("data".toByteArray()).putInt(n)
            repeat(n) { b.put(0x80.toByte()) }
            return b.array()
        }
        val PNG: ByteArray = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=")
    }
}
