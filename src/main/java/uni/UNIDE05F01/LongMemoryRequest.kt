/*
 * Builds a JSON request body from the stored wxAppId and openid, the current role id, and a fixed
 * version of 1.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString

internal class LongMemoryRequest: UTSJSONObject {
	constructor(currentRoleId: Ref<Number>) {
		this.wxAppId = uni_getStorageSync("wxAppId")
		this.openid = uni_getStorageSync("openid")
		// Turning the id into a base-10 string and back through parseInt drops any fraction, so
		// 3.7 becomes 3.
		this.roleId = parseInt(toString(currentRoleId.value, 10))
		this.version = 1
	}
	var wxAppId: Any?
	var openid: Any?
	var roleId: Number
	var version: Number
}
