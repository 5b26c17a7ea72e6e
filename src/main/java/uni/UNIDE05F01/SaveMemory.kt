/*
 * Saves one long-memory entry from an edit popup. It validates the trimmed text, then builds a
 * fresh list: in edit mode it replaces the entry at selectedMemoryIndex, in add mode it appends.
 * It submits that list through the caller's updateLongMemory promise, and only after a true result
 * does it write the list into longMemoryData, show a success toast and close the popup.
 * memoryEditLoading is a flag shared with the caller; it is set before the try and cleared in
 * finally, so every later exit resets it. The two overloads run the same steps for different
 * memory data types.
 */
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
    longMemoryData: Ref<LongMemoryData__1?>,
    selectedMemoryIndex: Ref<Number>,
    updateLongMemory: (memoryList: UTSArray<String>) -> UTSPromise<Boolean>,
    hideMemoryEditPopup: () -> Unit
) {
    // Trimming first means whitespace-only input such as "  " is rejected; this runs before the
    // loading flag is set, so nothing needs resetting.
    if (memoryEditContent.value.trim() == "") {
        uni_showToast(ShowToastOptions(
            title = "请输入记忆内容",
            icon = "none"
        ));
        return;
    }
    // A second tap while a save is still awaiting returns silently instead of submitting twice.
    if (memoryEditLoading.value) {
        return;
    }
    // Set outside the try so the finally block also clears it on the early returns inside.
    memoryEditLoading.value = true;
    try {
        var newMemoryList: UTSArray<String>;
        if (isEditMode.value) {
            // 修改模式：更新指定索引的记忆
            if (longMemoryData.value == null || selectedMemoryIndex.value < 0) {
                console.error("修改模式失败 - longMemoryData:", longMemoryData.value, "selectedMemoryIndex:", selectedMemoryIndex.value);
                uni_showToast(ShowToastOptions(
                    title = "修改失败：无法获取记忆数据",
                    icon = "none"
                ));
                return;
            }
            // slice copies the list, so the shown data stays unchanged until the server accepts
            // the change.
            newMemoryList = longMemoryData.value!!.memoryList.slice();
            // An index at or past the end is skipped: with three entries and index 5, the
            // unchanged copy is still submitted.
            if (selectedMemoryIndex.value < newMemoryList.length) {
                newMemoryList[selectedMemoryIndex.value] = memoryEditContent.value.trim();
            }
            console.log("修改模式 - 索引:", selectedMemoryIndex.value, "原列表长度:", longMemoryData.value!!.memoryList.length, "新列表长度:", newMemoryList.length);
        } else {
            // 添加模式：添加新记忆到列表末尾
            if (longMemoryData.value != null) {
                // 复制现有列表并追加到末尾
                newMemoryList = longMemoryData.value!!.memoryList.slice();
                newMemoryList.push(memoryEditContent.value.trim());
            } else {
                // 如果没有现有数据，创建新数组
                newMemoryList = _uA(memoryEditContent.value.trim());
            }
            console.log("添加模式 - 新列表长度:", newMemoryList.length);
        }
        // Reachable only in edit mode with an empty stored list: slice gives an empty copy, 0 < 0
        // fails, and the length stays 0.
        if (numberEquals(newMemoryList.length, 0)) {
            uni_showToast(ShowToastOptions(
                title = "记忆列表不能为空",
                icon = "none"
            ));
            return;
        }
        console.log("准备提交的记忆列表:", newMemoryList);
        // A rejected promise surfaces as a throw handled by the catch; a false result leaves the
        // popup open with no toast.
        val success = await(updateLongMemory(newMemoryList));
        if (success) {
            // 更新本地数据
            if (longMemoryData.value != null) {
                // Swaps in the submitted copy; when no data object exists, nothing is stored
                // locally.
                longMemoryData.value!!.memoryList = newMemoryList;
            }
            uni_showToast(ShowToastOptions(
                title = if (isEditMode.value) "修改成功" else "添加成功",
                icon = "success"
            ));
            // 保存成功后才隐藏弹窗
            hideMemoryEditPopup();
        }
    } catch (e: Throwable) {
        console.error("保存记忆失败:", e);
        uni_showToast(ShowToastOptions(
            title = "保存失败，请重试",
            icon = "none"
        ));
    } finally{
        memoryEditLoading.value = false;
    }
}

// The role long-memory page's variant (LongMemoryData); its JVM name differs from the group one above.
@JvmName("saveRoleMemory")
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

  if (memoryEditLoading.value) {
    return
  }

  memoryEditLoading.value = true
  try {
    // Placeholder only; every path that reaches the submit reassigns it.
    var updatedMemoryList = UTSArray<String>()

    if (isEditMode.value) {
      // 修改模式：更新指定索引的记忆，添加空值检查
      if (longMemoryData.value == null || (selectedMemoryIndex.value as Number) < 0) {
        console.error("修改模式失败 - longMemoryData:", longMemoryData.value, "selectedMemoryIndex:", selectedMemoryIndex.value)
        uni_showToast(ShowToastOptions(title = "修改失败：无法获取记忆数据", icon = "none"))
        return
      }

      updatedMemoryList = longMemoryData.value!!.memoryList.slice()
      // 确保索引有效
      if ((selectedMemoryIndex.value as Number) < updatedMemoryList.length) {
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

    // Only an edit of an empty stored list yields length 0 here.
    if (numberEquals(updatedMemoryList.length, 0)) {
      uni_showToast(ShowToastOptions(title = "记忆列表不能为空", icon = "none"))
      return
    }

    console.log("准备提交的记忆列表:", updatedMemoryList)

    // Same contract: a throw goes to the catch, and false keeps the popup open silently.
    val success = await(updateLongMemory(updatedMemoryList))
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
    // Clears the flag on success, false result, early return and exception alike.
    memoryEditLoading.value = false
  }
}
