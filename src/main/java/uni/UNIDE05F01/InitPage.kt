package uni.UNIDE05F01

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console

suspend fun initPage(userAvatar: Ref<String>, getHalfScreenMode: () -> Unit, loadBubbleConf: () -> Unit, getGroupInfo: () -> UTSPromise<Unit>, getMessageList: (currentPage: Number) -> UTSPromise<Unit>, isPageInitialized: Ref<Boolean>) {
    try {
        // Avatar errors are caught on their own, so the default avatar stays and setup goes on.
        try {
            val userInfo = globalStore.getUserInfo()
            if (userInfo !== null && userInfo.avatar != "") {
                userAvatar.value = userInfo.avatar
            }
        }
        catch (avatarError: Throwable) {
            console.log("获取用户头像失败，使用默认头像")
        }
        getHalfScreenMode()
        loadBubbleConf()
        // Group info is awaited before the first message page is loaded.
        val result: UTSPromise<Unit> = getGroupInfo()
        await(result)
        val result2: UTSPromise<Unit> = getMessageList(1)
        await(result2)
        // Set only when both loads succeed; any failure leaves it false.
        isPageInitialized.value = true
    }
    catch (error: Throwable) {
        console.error("页面初始化失败:", error)
    }
}
