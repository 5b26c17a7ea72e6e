package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun saveMemory(
  memoryEditContent: Ref<String>,
  memoryEditLoading: Ref<Boolean>,
  isEditMode: Ref<Boolean>,
  longMemoryData: Ref<LongMemoryData?>,
  selectedMemoryIndex: Ref<Number>,
  updateLongMemory: (UTSArray<String>) -> UTSPromise<Boolean>,
  hideMemoryEditPopup: () -> Unit
) {
  // 保存记忆内容
  if (memoryEditContent.value.trim() == "") {
    uni_showToast(ShowToastOptions(title = "请输入记忆内容", icon = "none"))
    return
  }

  // A save is already in flight, so repeat taps return with no toast.
  if (memoryEditLoading.value) {
    return
  }

  // Set before the try so the finally resets it on every exit, including the early returns inside.
  memoryEditLoading.value = true
  try {
    var updatedMemoryList = UTSArray<String>()

    if (isEditMode.value) {
      // 修改模式：更新指定索引的记忆，添加空值检查
      if (longMemoryData.value == null || (selectedMemoryIndex.value as Number) < 0) {
        console.error("修改模式失败 - longMemoryData:", longMemoryData.value, "selectedMemoryIndex:", selectedMemoryIndex.value)
        uni_showToast(ShowToastOptions(title = "修改失败：无法获取记忆数据", icon = "none"))
        return
      }

      // Work on a copy so local data changes only after the update succeeds.
      updatedMemoryList = longMemoryData.value!!.memoryList.slice()
      // 确保索引有效
      if ((selectedMemoryIndex.value as Number) < updatedMemoryList.length) {
        // An index at or past the end leaves the list unchanged, yet it is still submitted.
        updatedMemoryList[(selectedMemoryIndex.value as Number)] = memoryEditContent.value.trim()
      }

      console.log("修改模式 - 索引:", selectedMemoryIndex.value, "原列表长度:", longMemoryData.value!!.memoryList.length, "新列表长度:", updatedMemoryList.length)
    } else {
      // 添加模式：添加新记忆
      if (longMemoryData.value != null) {
        updatedMemoryList = longMemoryData.value!!.memoryList.slice()
        updatedMemoryList.push(memoryEditContent.value.trim())
      } else {
        updatedMemoryList = _uA(memoryEditContent.value.trim())
      }

      console.log("添加模式 - 新列表长度:", updatedMemoryList.length)
    }

    // Only edit mode on an empty stored list reaches this, since add mode always pushes one entry.
    if (numberEquals(updatedMemoryList.length, 0)) {
      uni_showToast(ShowToastOptions(title = "记忆列表不能为空", icon = "none"))
      return
    }

    console.log("准备提交的记忆列表:", updatedMemoryList)

    val success = await(updateLongMemory(updatedMemoryList))
    // On false, no toast is shown and the popup stays open.
    if (success) {
      // 更新本地数据，添加空值检查
      if (longMemoryData.value != null) {
        longMemoryData.value!!.memoryList = updatedMemoryList
      }

      uni_showToast(ShowToastOptions(title = if (isEditMode.value) "修改成功" else "添加成功", icon = "success"))
      hideMemoryEditPopup()
    }
  } catch (error: Throwable) {
    console.error("保存记忆失败:", error)
    uni_showToast(ShowToastOptions(title = "保存失败，请重试", icon = "none"))
  } finally {
    memoryEditLoading.value = false
  }
}
