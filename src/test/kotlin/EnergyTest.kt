/*
 * Checks buying membership and energy, the task page and the review reward through the host.
 * PaymentStandIn.succeedNext decides whether the next payment request reports paid, and
 * noPaymentSucceeds sets it back to false after every test. A reported payment credits nothing by
 * itself. The page keeps polling the order until the server marks it paid, which is why energy is
 * asserted before and after server.state.payOrder.
 */
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn

/** Buying membership and energy, the task page and the review reward, driven through the host. */
class EnergyTest : TestApp() {
    /**
     * Looks the user up anew on every call, so energy and membership reflect the latest server
     * change.
     */
    private fun user(openid: String) = server.state.users[openid]!!

    /** Starts server and app with [openid] logged in. */
    private fun start(openid: String = "u_demo") = startApp(loggedIn(openid))

    /** JUnit runs this before TestApp.stop. */
    @AfterEach
    fun noPaymentSucceeds() {
        // Reset after every test, so a test that set it true and ended before paying leaves no
        // later payment succeeding.
        PaymentStandIn.succeedNext = false
    }

    @Test
    fun buyListsBothTabsEvenWithoutPrivilegeListsAndAnUnpaidOrderAddsNothing() {
        start()
        // the energy packs come without privilegeList; the membership list still loads
        val vip = cmd("open /pages/energy/buy2")
        assertTrue(vip.contains("\"月度会员\"") && vip.contains("\"¥45\"") && vip.contains("\"赠送300能量\"") && vip.contains("\"会员权益\""), vip)
        // The offer shows a countdown of 14 or 15 minutes in mm:ss, followed by 后恢复原价.
        assertTrue(Regex("\"1[45]:\\d\\d\"").containsMatchIn(vip) && vip.contains("\"后恢复原价\""), vip)
        val energy = cmd("tap 能量包")
        assertTrue(energy.contains("\"600能量\"") && energy.contains("\"立即充值\"") && !energy.contains("\"会员权益\""), energy)
        cmd("tap 600能量")
        assertTrue(cmd("tap 微信支付").contains("\"选择支付方式\""))
        cmd("tap 支付宝支付")
        val paid = cmd("tap 立即充值")
        // With succeedNext false the alipay request reports not paid, and the page answers with a
        // failure toast.
        assertTrue(paid.contains("[loading] 正在创建订单...") && paid.contains("[requestPayment] alipay: not paid") && paid.contains("[toast] 支付失败，请重试"), paid)
        val order = server.state.orders.values.single()
        // The order is still created on the server before payment: sku 12, method alipay and
        // status 0 for unpaid.
        assertEquals(listOf(12, "alipay", 0), listOf(order.skuId, order.method, order.status))
        // Even after two more seconds nothing is credited: energy stays at the seeded 100 and
        // there is no membership.
        assertFalse(cmd("wait 2100").contains("支付成功"))
        assertEquals(100, user("u_demo").energy)
        assertFalse(server.state.isMember(user("u_demo")))
        assertTrue(cmd("tap 《购买协议》").contains("[nav] navigateTo /pages/web/index?url=https%3A%2F%2Fwww.shop.example%2Fh5%2Feula"))
        cmd("back")
        assertTrue(cmd("tap .navbar-left").contains("[nav] navigateBack"))
    }

    @Test
    fun aPaidOrderIsPolledUntilTheServerMarksItPaidThenCreditsAndGoesBack() {
        start()
        cmd("open /pages/energy/buy2")
        PaymentStandIn.succeedNext = true
        // 立即开通 pays for the membership tab's selection with wxpay, the method used when none is
        // picked.
        val paying = cmd("tap 立即开通")
        assertTrue(paying.contains("[requestPayment] wxpay: paid") && paying.contains("\"处理中...\""), paying)
        val orderId = server.state.orders.keys.single()
        // Polling keeps showing 处理中... while the server still holds the order unpaid, and energy
        // doesn't move.
        assertTrue(cmd("wait 2100").contains("\"处理中...\""))
        assertEquals(100, user("u_demo").energy)
        synchronized(server.state) { server.state.payOrder(orderId) }
        assertTrue(cmd("wait 2100").contains("[toast] 支付成功 (success)"))
        // 400 is the starting 100 plus the 300 energy the membership gives, shown earlier as
        // 赠送300能量.
        assertEquals(400, user("u_demo").energy)
        assertTrue(server.state.isMember(user("u_demo")))
        // One second after the success toast the page goes back by itself.
        assertTrue(cmd("wait 1100").contains("[nav] navigateBack"))
    }

    @Test
    fun taskPageShowsTheTasksOpensAndClosesBothDialogsAndReportsUnavailableServices() {
        start("u_xinghe")
        cmd("tap 我的")
        val task = cmd("tap 获取能量")
        assertTrue(task.contains("[page] pages/energy/task") && task.contains("\"+20能量\"") && task.contains("\"+5能量 · 今日剩余3次\""), task)
        assertTrue(cmd("tap 活动规则").contains("\"奖励每日结算一次\""))
        assertTrue(cmd("tap 奖励每日结算一次").contains("\"奖励每日结算一次\""))
        assertFalse(cmd("tap 我知道了").contains("\"奖励每日结算一次\""))
        assertTrue(cmd("tap 查看收益").contains("\"对话1条 · 真实用户1人 · +2能量\""))
        assertFalse(cmd("tap .dialog-overlay").contains("\"我的收益\""))
        // The follow task needs the WeChat client and the video task has nothing to play, so both
        // end at a toast.
        assertTrue(cmd("tap 去关注").contains("[toast] 请先安装微信客户端"))
        assertTrue(cmd("tap 去观看").contains("[toast] 暂无可播放的视频，请稍后再试"))
    }

    @Test
    fun reviewNeedsAScreenshotAndRewardsOnceThenTheTaskReadsDone() {
        start("u_xinghe")
        cmd("tap 我的")
        cmd("tap 获取能量")
        assertTrue(cmd("tap 去好评").contains("[page] pages/energy/review"))
        assertTrue(cmd("tap 领取奖励").contains("[toast] 请先上传好评截图"))
        cmd("pick ${image()}")
        assertTrue(cmd("tap 点击上传好评截图").contains("\"点击重新选择\""))
        assertTrue(cmd("tap 领取奖励").contains("[loading] 检测中..."))
        // Energy already reads 140 while 检测中... is shown. It is still 140 after the second claim
        // below, so the reward is counted once.
        assertEquals(140, user("u_xinghe").energy)
        assertTrue(cmd("wait 3100").contains("[modal] 提示 | 感谢好评，已赠送您20点能量！"))
        assertTrue(cmd("modal ok").contains("\"已完成\""))
        assertTrue(cmd("tap 已完成").contains("[toast] 您已完成该任务"))
        cmd("open /pages/energy/review")
        cmd("pick ${image()}")
        cmd("tap 点击上传好评截图")
        // A second claim is refused by the server even with a fresh screenshot.
        assertTrue(cmd("tap 领取奖励").contains("[toast] 您已领取过好评奖励"))
        assertEquals(140, user("u_xinghe").energy)
    }
}
