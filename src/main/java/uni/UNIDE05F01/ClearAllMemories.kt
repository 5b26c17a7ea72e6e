/*
 * Clears every stored long memory for a page. Each overload first rejects a missing or empty list
 * with a toast. Otherwise it sends an empty list through the supplied updateLongMemory promise and
 * waits for its boolean result. Only a true result empties the local memoryList and resets
 * selectedMemoryIndex to -1. A thrown error is logged and shown as a toast, and local state is
 * left untouched.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun clearAllMemories(
  longMemoryData: Ref<LongMemoryData__1?>,
  updateLongMemory: (memoryList: UTSArray<String>) -> UTSPromise<Boolean>,
  selectedMemoryIndex: Ref<Number>
) {
  // The null test comes first so the !! on the length read cannot throw; numberEquals compares the
  // UTS Number length with 0.
  if (longMemoryData.value == null || numberEquals(longMemoryData.value!!.memoryList.length, 0)) {
    showToast(ShowToastOptions(title = "当前没有记忆需要清空", icon = "none"))
    return
  }

  try {
    // 记录原有记忆数量
    console.log("清空模式 - 原记忆数量:", longMemoryData.value!!.memoryList.length)

    // 清空记忆列表（传递空数组）
    val ret = updateLongMemory(UTSArray())
    // Suspends until the updater's promise settles; a rejection surfaces here as a throwable
    // handled by the catch below.
    val isSuccess = await(ret)

    if (isSuccess) {
      longMemoryData.value!!.memoryList = UTSArray()
      showToast(ShowToastOptions(title = "清空成功", icon = "success"))

      // 重置选中记忆索引
      selectedMemoryIndex.value = -1
    }
  } catch (e: Throwable) {
    console.error("清空记忆失败:", e)
    showToast(ShowToastOptions(title = "清空失败，请重试", icon = "none"))
  }
}

// The role long-memory page's variant (LongMemoryData); its JVM name differs from the group one above.
@JvmName("clearAllRoleMemories")
suspend fun clearAllMemories(longMemoryData: Ref<LongMemoryData?>, updateLongMemory: (memories: UTSArray<String>) -> UTSPromise<Boolean>, selectedMemoryIndex: Ref<Number>) {
    if (longMemoryData.value == null || numberEquals(longMemoryData.value!!.memoryList.length, 0)) {
        showToast(ShowToastOptions(title = "当前没有记忆需要清空", icon = "none"));
        return;
    }
    try {
        console.log("清空模式 - 原记忆数量:", longMemoryData.value!!.memoryList.length);
        // Same wait as the first overload, written as an extension call on the returned promise.
        val success = updateLongMemory(UTSArray<String>()).await();
        if (success) {
            longMemoryData.value!!.memoryList = UTSArray();
            showToast(ShowToastOptions(title = "清空成功", icon = "success"));
            selectedMemoryIndex.value = -1;
        }
    } catch (err: Throwable) {
        console.error("清空记忆失败:", err);
        showToast(ShowToastOptions(title = "清空失败，请重试", icon = "none"));
    }
}
