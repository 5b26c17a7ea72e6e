/*
 * Appends a character to the shared input text and moves the cursor to its end.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.Ref

// ==================== 场景功能 ====================
// 插入要输入的文字
suspend fun insertCharacter(inputText: Ref<String>, character: String, inputCursor: Ref<Number>): Unit {
    val text = inputText.value + character
    inputText.value = text
    // Cursor set to full length, e.g. "ab" plus "c" gives 3.
    inputCursor.value = text.length
}
