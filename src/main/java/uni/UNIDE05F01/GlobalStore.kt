/*
 * Groups app-wide state with the functions that act on it into one object. Each state field is a
 * reactive Ref. The setter and getter behaviours are function values handed in by whoever builds
 * the store, so this class holds no logic of its own.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * The function-typed members can be reassigned like any other open var, so callers always go
 * through whatever implementation is currently stored.
 */
open class GlobalStore(
	@JsonNotNull
	open var version: Ref<Number>,
	@JsonNotNull
	open var userInfo: Ref<UserInfo?>,
	@JsonNotNull
	open var isUserInitialized: Ref<Boolean>,
	@JsonNotNull
	open var appConfig: Ref<AppConfig?>,
	@JsonNotNull
	open var userAgent: Ref<String>,
	open var setUserInfo: (user: UserInfo) -> Unit,
	open var clearUserInfo: () -> Unit,
	open var setUserInitialized: (value: Boolean) -> Unit,
	open var setAppConfig: (config: AppConfig) -> Unit,
	open var getShareConfig: () -> ShareConfig,
	open var getVersion: () -> Number,
	open var getUserInfo: () -> UserInfo?,
	open var getAppConfig: () -> AppConfig?,
	open var getAppVersion: () -> String,
	open var getUserAgent: () -> String
) : UTSObject()
