// Stands in for the app backend's account and energy paths: login, profile, PIN lock, energy, SKUs, orders, tasks.
package server

/** The user as the login replies and user/info carry it; `password` is the app-lock PIN. */
fun userData(u: User) = linkedMapOf<String, Any?>(
    "openid" to u.openid, "nickname" to u.nickname, "avatar" to u.avatar, "avatarUrl" to u.avatar,
    "gender" to u.sex, "sex" to u.sex, "isNewUser" to u.isNewUser, "password" to u.pin,
    "signature" to u.signature, "albumList" to u.albumList,
)

fun accountRoutes(r: Router) {
    fun login(u: User): Any { val d = userData(u); u.isNewUser = false; return Ok(d, "登录成功") }

    r.on("/chat/v1/app/loginByPwd", Auth.NONE) { req ->
        val phone = req.str("phone").trim()
        if (!Regex("1\\d{10}").matches(phone)) fail(10001, "请输入正确的手机号")
        if (req.str("password").isEmpty()) fail(10001, "请输入密码")
        val u = req.state.users.values.firstOrNull { it.phone == phone && it.loginPassword.isNotEmpty() }
        if (u == null || u.loginPassword != req.str("password")) fail(10002, "手机号或密码错误")
        login(u)
    }

    // the WeChat auth code stands for the WeChat account: one user per code, created on first use
    r.on("/chat/v1/app/loginByWx", Auth.NONE) { req ->
        val code = req.str("code").trim()
        if (code.isEmpty()) fail(10003, "微信授权失败")
        val id = "wx_" + code.filter { it.isLetterOrDigit() }.take(24)
        val s = req.state
        val u = s.users[id] ?: User(id, "微信用户" + id.takeLast(4), "", isNewUser = true, energy = s.price("newUserEnergy"), created = s.now())
            .also { s.users[id] = it; s.mail(id, "欢迎来到灵动次元", "新用户赠送 ${it.energy} 能量，快去发现有趣的角色吧", "", "/pages/index/index") }
        login(u)
    }

    r.on("/chat/v1/user/info") { req ->
        val u = req.user
        val from = req.state.users[req.str("fromOpenid")]
        // a share link (fromOpenid) rewards the inviter once, for a user who joined within a day
        if (from != null && from !== u && u.invitedBy.isEmpty() && from.invitedBy != u.openid && req.state.now() - u.created < 86_400_000) {
            u.invitedBy = from.openid
            from.energy += req.state.price("inviteReward")
            req.state.mail(from.openid, "邀请成功", "${u.nickname} 通过你的分享加入，奖励 ${req.state.price("inviteReward")} 能量", u.avatar, "/pages/mine/mine")
        }
        userData(u)
    }

    r.on("/chat/v1/user/updateInfo") { req ->
        val u = req.user
        val nickname = req.str("nickname", u.nickname).trim()
        if (nickname.isEmpty()) fail(1, "昵称不能为空")
        if (nickname.length > 20) fail(1, "昵称不能超过20个字")
        u.nickname = nickname
        u.avatar = req.str("avatarUrl", u.avatar)
        if (req.has("sex")) u.sex = req.int("sex")
        u.signature = req.str("signature", u.signature)
        if (req.params.containsKey("albumList")) u.albumList = req.list("albumList").map { it.toString() }.take(9).toMutableList()
        Ok(userData(u), "保存成功")
    }

    r.on("/chat/v1/user/setPassword") { req ->
        val pin = req.str("password")
        if (pin.isNotEmpty() && !Regex("\\d{4}").matches(pin)) fail(1, "请输入4位数字密码")
        req.user.pin = pin
        Ok(mapOf("password" to pin), if (pin.isEmpty()) "密码锁已关闭" else "密码锁已开启")
    }

    r.on("/chat/v1/user/cleanAccount") { req -> req.state.cleanAccount(req.user); Ok(mapOf<String, Any?>(), "账号数据已清空") }

    r.on("/chat/v1/user/energy") { req ->
        val (s, u) = req.state to req.user
        linkedMapOf(
            "energy" to u.energy, "createEnergy" to s.price("roleCreate"), "createGroupEnergy" to s.price("groupCreate"),
            "dailyFree" to s.dailyFree(u), "isMember" to s.isMember(u), "expireTime" to s.expireTime(u),
            "avatarUrl" to u.avatar, "nickname" to u.nickname, "sex" to u.sex, "password" to u.pin,
            "roleCount" to s.roles.values.count { it.openid == u.openid }, "groupCount" to s.groups.values.count { it.openid == u.openid },
            "capsuleCount" to s.capsules.values.count { it.openid == u.openid },
            "followCount" to s.follows.count { it.from == u.openid }, "fansCount" to s.follows.count { it.to == u.openid },
            "mailCount" to s.mails.count { it.openid == u.openid },
        )
    }

    r.on("/chat/v1/getAllSkuList", Auth.OPTIONAL) { req ->
        mapOf("version" to 1, "skuList" to req.state.skus.map {
            // an item with no privileges (the energy packs) comes without privilegeList
            mapOf("skuId" to it.skuId, "name" to it.name, "amount" to it.amount, "iosAmount" to it.iosAmount,
                "originalAmount" to it.originalAmount, "days" to it.days, "energy" to it.energy) +
                (if (it.privilegeList.isEmpty()) mapOf() else mapOf("privilegeList" to it.privilegeList))
        })
    }

    // orders stay unpaid (status 0): nothing here pays them; State.payOrder is there for a test
    r.on("/chat/v1/order/create") { req ->
        val (s, u) = req.state to req.user
        val sku = s.skus.firstOrNull { it.skuId == req.int("skuId") } ?: fail(1, "商品不存在")
        val method = req.str("method")
        if (method != "wechat" && method != "alipay") fail(1, "不支持的支付方式")
        val o = Order("O${s.now()}${s.nextId()}", u.openid, sku.skuId, method, created = s.now())
        s.orders[o.orderId] = o
        val nonce = Integer.toHexString((o.orderId + u.openid).hashCode())
        // Unlike a real WeChat Pay order, partnerId is a fixed value and sign is only the hex
        // hashCode of the order id, nonce and amount, not a signature made with a merchant key, so
        // the WeChat SDK cannot complete a payment with these parameters; the Alipay orderStr
        // below likewise carries the nonce as its sign.
        if (method == "wechat") mapOf("orderId" to o.orderId, "appResult" to mapOf(
            "appid" to req.str("wxAppId"), "partnerId" to "1900000001", "prepayId" to "wx${o.orderId}", "packageValue" to "Sign=WXPay",
            "noncestr" to nonce, "timestamp" to (s.now() / 1000).toString(), "sign" to Integer.toHexString("${o.orderId}$nonce${sku.amount}".hashCode())))
        else mapOf("orderId" to o.orderId, "orderStr" to "app_id=2021000000000000&biz_content={\"out_trade_no\":\"${o.orderId}\",\"total_amount\":\"${sku.amount}\",\"subject\":\"${sku.name}\"}&sign=$nonce")
    }

    r.on("/chat/v1/order/get") { req ->
        val o = req.state.orders[req.str("orderId")]?.takeIf { it.openid == req.openid } ?: fail(1, "订单不存在")
        mapOf("orderId" to o.orderId, "skuId" to o.skuId, "method" to o.method, "status" to o.status)
    }

    r.on("/chat/v1/task/info") { req ->
        val (s, u) = req.state to req.user
        val t = s.tasks
        fun n(k: String) = (t[k] as Number?)?.toInt() ?: 0
        val own = s.roles.values.filter { it.openid == u.openid && it.canPublic }
        val authorData = own.map { role ->
            val talks = s.messages.values.flatten().filter { it.type == "role" && it.targetId == role.roleId && it.isSelf && it.openid != u.openid }
            val users = talks.map { it.openid }.distinct().size
            mapOf("nickname" to role.nickname, "messages" to talks.size, "realUsers" to users, "reward" to users * n("authorReward"))
        }
        val review = mapOf("remainingTimes" to if (u.commentRewarded) 0 else 1, "reward" to n("commentReward"))
        mapOf("authorDataList" to authorData, "authorRules" to (t["authorRules"] ?: listOf<String>()),
            "authorTask" to mapOf("remainingTimes" to authorData.count { (it["realUsers"] as Int) > 0 }, "reward" to n("authorReward")),
            "focusTask" to mapOf("remainingTimes" to 1, "reward" to n("focusReward")),
            "reviewTask" to review, "appReviewTask" to review,
            "videoTask" to mapOf("remainingTimes" to n("videoTimes"), "reward" to n("videoReward")))
    }

    r.on("/chat/v1/receiveCommentTaskV2") { req ->
        val (s, u) = req.state to req.user
        if (u.commentRewarded) fail(1, "您已领取过好评奖励")
        val reward = (s.tasks["commentReward"] as Number?)?.toInt() ?: 0
        u.commentRewarded = true
        u.energy += reward
        Ok(mapOf("commentReward" to reward, "energy" to u.energy), "领取成功")
    }
}
