/*
 * Removes one long memory by index. Each overload checks the index against the current memoryList,
 * builds a new list without that entry, and passes it to updateLongMemory. The local list is
 * replaced and selectedMemoryIndex is reset to -1 only when the awaited result is true. The shown
 * data therefore changes only after the updater accepts the new list; errors are logged and shown
 * as a toast.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun deleteMemory(
  memoryIndex: Number,
  longMemoryData: Ref<LongMemoryData__1?>,
  updateLongMemory: (memoryList: UTSArray<String>) -> UTSPromise<Boolean>,
  selectedMemoryIndex: Ref<Number>
) {
  // A negative index or missing data stops here; the null test also guards every later !! read.
  if (memoryIndex < 0 || longMemoryData.value == null) {
    showToast(ShowToastOptions(title = "删除失败：无法获取记忆数据", icon = "none"))
    return
  }

  // Upper bound: with three memories, only indices 0, 1 and 2 pass.
  if (memoryIndex >= longMemoryData.value!!.memoryList.length) {
    showToast(ShowToastOptions(title = "删除失败：记忆索引无效", icon = "none"))
    return
  }

  try {
    // 创建新的记忆列表
    val updatedMemoryList = UTSArray<String>()
    var i: Number = 0
    // Copies every entry except the one at memoryIndex, e.g. [a, b, c] with index 1 gives [a, c];
    // the original list stays as it was until the update succeeds.
    while (i < longMemoryData.value!!.memoryList.length) {
      // 使用number类型进行索引比较
      if (!numberEquals(i, memoryIndex)) {
        updatedMemoryList.push(longMemoryData.value!!.memoryList[i]) // 只保留不等于索引的元素
      }
      i++
    }

    // 添加调试输出
    console.log("删除模式 - 删除索引:", memoryIndex, "原列表长度:", longMemoryData.value!!.memoryList.length, "新列表长度:", updatedMemoryList.length)
    console.log("准备提交的记忆列表:", updatedMemoryList)

    // 调用更新函数，传递新的记忆列表
    val ret = updateLongMemory(updatedMemoryList)
    val isSuccess = await(ret)

    if (isSuccess) {
      // The new list object replaces the old one rather than being spliced in place.
      longMemoryData.value!!.memoryList = updatedMemoryList
      showToast(ShowToastOptions(title = "删除成功", icon = "success"))

      // 重置选中记忆索引
      selectedMemoryIndex.value = -1
    }
  } catch (e: Throwable) {
    console.error("删除记忆失败:", e)
    showToast(ShowToastOptions(title = "删除失败，请重试", icon = "none"))
  }
}

// The role long-memory page's variant (LongMemoryData); its JVM name differs from the group one above.
@JvmName("deleteRoleMemory")
suspend fun deleteMemory(memoryIndex: Number, longMemoryData: Ref<LongMemoryData?>, updateLongMemory: (memories: UTSArray<String>) -> UTSPromise<Boolean>, selectedMemoryIndex: Ref<Number>) {
    if (memoryIndex < 0 || longMemoryData.value == null) {
        showToast(ShowToastOptions(title = "删除失败：无法获取记忆数据", icon = "none"));
        return;
    }
    if (memoryIndex >= longMemoryData.value!!.memoryList.length) {
        showToast(ShowToastOptions(title = "删除失败：记忆索引无效", icon = "none"));
        return;
    }
    try {
        val newList = UTSArray<String>();
        // run confines the counter i to this loop.
        run {
            var i: Number = 0;
            while(i < longMemoryData.value!!.memoryList.length){
                if (!numberEquals(i, memoryIndex)) {
                    newList.push(longMemoryData.value!!.memoryList[i]);
                }
                i++;
            }
        }
        console.log("删除模式 - 删除索引:", memoryIndex, "原列表长度:", longMemoryData.value!!.memoryList.length, "新列表长度:", newList.length);
        console.log("准备提交的记忆列表:", newList);
        // Waits for the updater; a rejected promise lands in the catch below.
        val success = updateLongMemory(newList).await();
        if (success) {
            longMemoryData.value!!.memoryList = newList;
            showToast(ShowToastOptions(title = "删除成功", icon = "success"));
            selectedMemoryIndex.value = -1;
        }
    } catch (err: Throwable) {
        console.error("删除记忆失败:", err);
        showToast(ShowToastOptions(title = "删除失败，请重试", icon = "none"));
    }
}
