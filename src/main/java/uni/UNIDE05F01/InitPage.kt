/*
 * Runs a chat page's startup sequence and sets isPageInitialized to true only after every awaited
 * load has finished. The avatar lookup has its own try, so a failure there keeps the default
 * avatar and startup continues. The synchronous half-screen and bubble loaders run next, then the
 * group or role info is awaited before the messages. Any throw or rejected promise leaves the flag
 * unset and is only logged.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts._uA

/**
 * Group overload: the group info is awaited before page 1 of the messages is requested, so the two
 * loads run one after the other.
 */
suspend fun initPage(userAvatar: Ref<String>, getHalfScreenMode: () -> Unit, loadBubbleConf: () -> Unit, getGroupInfo: () -> UTSPromise<Unit>, getMessageList: (currentPage: Number) -> UTSPromise<Unit>, isPageInitialized: Ref<Boolean>) {
    try {
        try {
            val userInfo = globalStore.getUserInfo()
            // An empty avatar string leaves userAvatar at its current value.
            if (userInfo !== null && userInfo.avatar != "") {
                userAvatar.value = userInfo.avatar
            }
        }
        catch (avatarError: Throwable) {
            console.log("获取用户头像失败，使用默认头像")
        }
        getHalfScreenMode()
        loadBubbleConf()
        val result: UTSPromise<Unit> = getGroupInfo()
        await(result)
        val result2: UTSPromise<Unit> = getMessageList(1)
        await(result2)
        isPageInitialized.value = true
    }
    catch (error: Throwable) {
        console.error("页面初始化失败:", error)
    }
}

// ==================== 页面初始化 ====================
suspend fun initPage(getSystemInfo: () -> Unit, userAvatar: Ref<String?>, getHalfScreenMode: () -> Unit, loadBubbleConf: () -> Unit, getRoleInfo: () -> UTSPromise<Unit>, getMessageList: (roleId: Number) -> UTSPromise<Unit>, getModeList: () -> UTSPromise<Unit>, isPageInitialized: Ref<Boolean>): Unit {
    try {
        // Only the role overload loads system info, and it does so before the avatar lookup.
        getSystemInfo()
        try {
            val userInfo = globalStore.getUserInfo() as UserInfo?
            if (userInfo != null && userInfo.avatar != "") {
                userAvatar.value = userInfo.avatar
            }
        } catch (error: Throwable) {
            console.log("获取用户头像失败，使用默认头像")
        }
        getHalfScreenMode()
        loadBubbleConf()
        // 先获取角色信息
        await(getRoleInfo())
        // 然后并行获取消息列表和模式列表
        await(UTSPromise.all(_uA<UTSPromise<Unit>>(
            getMessageList(1),
            getModeList()
        )))
        // UTSPromise.all rejects if either load rejects, so the flag is set only when the messages
        // and the modes both succeed.
        isPageInitialized.value = true
    } catch (e: Throwable) {
        console.error("页面初始化失败:", e)
    }
}
