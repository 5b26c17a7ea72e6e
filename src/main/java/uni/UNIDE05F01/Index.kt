/*
 * Starts the app and holds its shared helpers. main pushes every page route, fills in the global
 * config and mounts the root Vue app built from GenAppClass. Top-level values are initialised in
 * file order on first use: they install the app style hook and create one global store whose refs
 * hold version, user, config and user agent state. Two request functions call the user info
 * endpoints through NetworkManager, map the JSON reply to ApiResponse__1, and toast non-zero codes
 * or network failures. Each page or component class gets a Vue factory, and the route table and
 * app options refer to those factories.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getAppBaseInfo as uni_getAppBaseInfo
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.UniPageMeta
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.getUniApp
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.createSSRApp
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Fetches one user's profile with a GET to the user info path. It sends the stored wxAppId plus
 * the given openid and fromOpenid as request data. The promise resolves on every HTTP success,
 * even when code is non-zero. It rejects only when the request itself fails, after logging and
 * toasting. Missing profile fields become empty strings, 0 or false, and a reply without data
 * resolves with data null.
 */
fun getUserInfo(openid: String, fromOpenid: String): UTSPromise<ApiResponse__1<UserInfoData>> {
    // wrapUTSPromise runs the suspend block and exposes its result as a UTSPromise; the label w
    // lets the inner return hand back the awaited value of the callback promise.
    return wrapUTSPromise(suspend w@{
        // Read from storage on every call; the cast throws if the stored wxAppId is not a String,
        // and in that case no request is sent.
        val wxAppId = getStorageSync("wxAppId") as String
        // Turns the callback-style request into a promise that the outer block awaits; resolve and
        // reject are reached only from the success and fail handlers below.
        return@w await(UTSPromise({ resolve, reject ->
            val requestOptions = RequestOptions<UTSJSONObject>(
                url = BASE_URL + "/chat/v1/user/info",
                data = _uO(
                    "wxAppId" to wxAppId,
                    "openid" to openid,
                    "fromOpenid" to fromOpenid
                ),
                header = GetUserInfoHeaders(),
                method = "GET",
                success = fun(res){
                    // The reply body is treated as a JSON object with code, msg, data and
                    // serverTime; the code cast throws if that key is absent or not a number.
                    var response = res.data as UTSJSONObject
                    var code = response.get("code") as Number
                    // Any code other than 0 shows the server's msg as a toast, but the reply is
                    // still resolved below, so callers must check code themselves. For example,
                    // code 1001 with msg "busy" toasts "busy" and then resolves with code 1001.
                    if (!numberEquals(code, 0)) {
                        uni_showToast(ShowToastOptions(title = response.get("msg") as String, icon = "none"))
                    }
                    // Stays null unless the reply carries a data object, so callers receive null
                    // data for replies such as an error code with no payload.
                    var data: UserInfoData? = null
                    // data需要转换为UserInfoData类型
                    if (response.get("data") != null) {
                        // Each field is read behind a null check, so an absent key gets a default
                        // instead of a cast failure: openid, nickname, avatar and password become
                        // empty strings, gender 0 and isNewUser false.
                        var userData = response.get("data") as UTSJSONObject
                        // This local openid shadows the function parameter, so the built
                        // UserInfoData carries the openid returned by the server, not the one that
                        // was sent.
                        var openid = if (userData.get("openid") != null) (userData.get("openid") as String) else ""
                        var nickname = if (userData.get("nickname") != null) (userData.get("nickname") as String) else ""
                        var avatar = if (userData.get("avatar") != null) (userData.get("avatar") as String) else ""
                        var gender = if (userData.get("gender") != null) (userData.get("gender") as Number) else 0
                        var isNewUser = if (userData.get("isNewUser") != null) (userData.get("isNewUser") as Boolean) else false
                        var password = if (userData.get("password") != null) (userData.get("password") as String) else ""
                        data = UserInfoData(
                            openid = openid,
                            nickname = nickname,
                            avatar = avatar,
                            gender = gender,
                            isNewUser = isNewUser,
                            password = password
                        )
                    }
                    // msg is cast to String and serverTime is parsed from a string, so a reply
                    // with a numeric serverTime or no msg throws here instead of resolving.
                    resolve(
                        ApiResponse__1(
                            code = code,
                            data = data,
                            msg = response.get("msg") as String,
                            serverTime = parseInt(response.get("serverTime") as String)
                        )
                    )
                },
                fail = fun(err){
                    // The fail path logs the error, shows a generic network failure toast and
                    // rejects with the original error, so the failure reaches both the screen and
                    // the promise.
                    console.error("获取用户信息失败:", err)
                    uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                    reject(err)
                }

            )
            // The request goes out only after the options object is complete; the listener gets
            // UTSJSONObject type information for the reply, which matches the casts in the success
            // handler.
            NetworkManager.getInstance().request(
                requestOptions,
                RequestNetworkListener(requestOptions, object : TypeToken<UTSJSONObject>() {}.getType(), object : TypeToken<UTSJSONObject>() {}.rawType.name));
        }))
    })
}

/**
 * Posts the edited profile, built from params by UpdateUserInfoRequestData, to the update path,
 * with a User_Agent header taken from the global store. Like getUserInfo, it resolves on every
 * HTTP success and toasts a non-zero code, and it rejects only on request failure. The resolved
 * data is the reply's data value when present, otherwise an empty UTSJSONObject, so a resolved
 * response here never has null data.
 */
fun updateUserInfo(params: UpdateUserInfoParams): UTSPromise<ApiResponse__1<Any?>> {
    return wrapUTSPromise(suspend w@{
        // No storage read is needed here because wxAppId travels inside params and is copied into
        // the request body.
        return@w await(UTSPromise({ resolve, reject ->
            var requestOptions = RequestOptions<Any>(
                url = BASE_URL + "/chat/v1/user/updateInfo",
                data = UpdateUserInfoRequestData(params),
                header = UpdateUserInfoHeaders(),
                method = "POST",
                success = fun(res){
                    // The reply must be a JSON object with a numeric code, or these casts throw
                    // before anything is resolved.
                    val result = res.data as UTSJSONObject
                    val code = result.get("code") as Number
                    // A non-zero code toasts the server msg but still falls through to resolve,
                    // matching getUserInfo.
                    if (!numberEquals(code, 0)) {
                        uni_showToast(ShowToastOptions(title = result.get("msg") as String, icon = "none"))
                    }
                    resolve(
                        ApiResponse__1(
                            code = code,
                            data = (if (result.get("data") != null) {
                            result.get("data")
                        } else {
                            // An absent data field becomes an empty object, so callers can read
                            // data without a null check.
                            UTSJSONObject()
                        }
                    ),
                            msg = result.get("msg") as String,
                            serverTime = parseInt(result.get("serverTime") as String)
                        )
                    )
                },
                fail = fun(err){
                    // Same failure handling as getUserInfo: log, generic network toast, then
                    // reject with the original error.
                    console.error("更新用户信息失败:", err)
                    uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                    reject(err)
                }
            )
            // The listener's type and raw type name both come from TypeToken<Any> subclasses,
            // unlike getUserInfo, which builds its tokens inline for UTSJSONObject.
            NetworkManager.getInstance().request(
                requestOptions,
                RequestNetworkListener(requestOptions, UpdateUserInfoTypeToken().getType(), UpdateUserInfoRawTypeToken().rawType.name));

        }))
    })
}

/**
 * Runs once during this file's top-level initialisation, before main's body, and installs a hook
 * that returns GenApp.styles; the lambda reads the styles each time the framework calls it, not
 * now.
 */
val runBlock1 = run {
    __uniConfig.getAppStyles = { GenApp.styles }
}


/**
 * Seed for the store's versionState; getVersion returns 30 until that ref is written through the
 * store.
 */
val VERSION: Number = 30
val WX_APPID: String = "YOUR_WX_APPID"
// 全局状态管理对象
val globalStore: GlobalStore = createGlobalStore()

// 暗黑模式主题管理工具
/**
 * 获取当前应用主题
 */
val getCurrentTheme = fun(): String {
	// Any stored non-empty string is returned as is, even one other than light or dark; an empty
	// value falls back to light. The cast throws if appTheme holds a non-string value.
	val theme = uni_getStorageSync("appTheme") as String;
	return if (theme != "") {
		theme
	} else {
		"light"
	};
}

/**
 * 设置应用主题
 */
val setTheme = fun(theme: String) {
	// A failed write is only logged, so callers get no signal, and getCurrentTheme keeps returning
	// the previously stored theme.
	try {
		uni_setStorageSync("appTheme", theme);
		console.log("主题设置成功:", theme);
	} catch (error: Throwable) {
		console.error("主题设置失败:", error);
	}
}

/**
 * 根据主题设置当前页面的样式
 */
val setTouchBarColor = fun(theme: String, lightStyle: String, darkStyle: String) {
	// Styles only the page on top of the stack, which is the last entry returned by
	// getCurrentPages.
	val pages = getCurrentPages();
	val page = pages.get(pages.length - 1);
	// Only the exact string dark selects darkStyle; light, an empty string or any other value uses
	// lightStyle.
	if (theme == "dark") {
		// The anonymous UTSJSONObject subclass carries navigationBarTextStyle as a field, and that
		// is the only page style key this helper changes.
		page.setPageStyle(object : UTSJSONObject() {
			var navigationBarTextStyle = darkStyle
		});
	} else {
		page.setPageStyle(object : UTSJSONObject() {
			var navigationBarTextStyle = lightStyle
		});
	}
}

/**
 * 检查登录状态
 */
val checkLoginStatus = fun(): Boolean {
	// Counts a user as logged in only when storage holds a non-empty openid string; an empty value
	// returns false, and a non-string value makes the cast throw, which the catch also turns into
	// false.
	try {
		val openid = uni_getStorageSync("openid") as String;
		if (openid == "") {
			return false;
		}
		return true;
	} catch (error: Throwable) {
		return false;
	}
}

/**
 * 接口基础地址
 */
val BASE_URL = "https://www.app.example"

/**
 * 获取用户信息
 */
val getUserInfo = fun(openid: String, sessionKey: String): UTSPromise<ApiResponse__1<UserInfoData>> {
	// Awaits getUserInfo with openid and sessionKey, the latter in the fromOpenid position, and
	// resolves with the response it produces.
	return wrapUTSPromise(suspend {
		await(getUserInfo(openid, sessionKey))
	});
}

/**
 * 更新用户信息
 */
val updateUserInfo = fun(params: UpdateUserInfoParams): UTSPromise<ApiResponse__1<Any?>> {
	// Awaits updateUserInfo with the same params and resolves with its response unchanged, so
	// toasts and data defaults come from that request.
	return wrapUTSPromise(suspend {
		await(updateUserInfo(params))
	});
}

/**
 * 清除消息
 */
val clearMessage = fun(params: ClearMessageParams): UTSPromise<ApiResponse__1<Any>> {
	// Awaits clearMessage with the same params and hands back its response as the resolved value.
	return wrapUTSPromise(suspend {
		await(clearMessage(params))
	});
}

/**
 * 清空账号角色数据
 */
val cleanAccount = fun(params: CleanAccountParams): UTSPromise<ApiResponse__1<Any>> {
	// Awaits cleanAccount with the same params and hands back its response as the resolved value.
	return wrapUTSPromise(suspend {
		await(cleanAccount(params))
	});
}

var firstBackTime: Number = 0;
/**
 * Root app factory that createApp passes to createSSRApp. Unlike the page factories, it passes no
 * setup and uses empty collections for inject, props, propsNeedCastKeys, emits and components;
 * only styles come from GenApp, and the instance lambda takes no extra argument.
 */
val GenAppClass = CreateVueAppComponent(
    GenApp::class.java,
    {
        // Read from GenApp's companion each time the options lambda runs, so style changes in
        // GenApp need no edit here.
        val styles = GenApp.styles;
        VueComponentOptions(
            name = "",
            type = "app",
            inheritAttrs = true,
            inject = Map(),
            props = Map(),
            propsNeedCastKeys = UTSArray(),
            emits = Map(),
            components = Map(),
            styles = styles
        )
    },
    { instance ->
        GenApp(instance)
    }
)
/**
 * Page factory for pages/index/index, the entry page and first tab. The options lambda copies the
 * class's static inheritAttrs, inject, props, propsNeedCastKeys, emits, components and styles into
 * VueComponentOptions with an empty name. The instance lambda builds the page from the framework
 * instance and extra. The factories below follow this pattern and differ only as noted on each.
 */
val GenPagesIndexIndexClass = CreateVueComponent(
    GenPagesIndexIndex::class.java,
    {
        // Every option is taken from GenPagesIndexIndex's companion members, so changing the
        // page's props or styles needs no change in this factory.
        val inheritAttrs = GenPagesIndexIndex.inheritAttrs;
        val inject = GenPagesIndexIndex.inject;
        val props = GenPagesIndexIndex.props;
        val propsNeedCastKeys = GenPagesIndexIndex.propsNeedCastKeys;
        val emits = GenPagesIndexIndex.emits;
        val components = GenPagesIndexIndex.components;
        val styles = GenPagesIndexIndex.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles,
            setup = fun(component: VueComponent): Any? {
                // The cast throws if setup is handed any component other than GenPagesIndexIndex;
                // the value returned is whatever the page's setup returns.
                return GenPagesIndexIndex.setup(component as GenPagesIndexIndex)
            }
        )
    },
    { instance, extra -> 
        GenPagesIndexIndex(instance, extra)
    }
)
/**
 * Component factory rather than a page: type is component, setup also receives the SetupContext,
 * and the instance lambda ignores the extra argument. No route in definePageRoutes refers to it.
 */
val GenComponentsUniNavbarLiteUniNavbarLiteClass = CreateVueComponent(
    GenComponentsUniNavbarLiteUniNavbarLite::class.java,
    {
        val inheritAttrs = GenComponentsUniNavbarLiteUniNavbarLite.inheritAttrs;
        val inject = GenComponentsUniNavbarLiteUniNavbarLite.inject;
        val props = GenComponentsUniNavbarLiteUniNavbarLite.props;
        val propsNeedCastKeys = GenComponentsUniNavbarLiteUniNavbarLite.propsNeedCastKeys;
        val emits = GenComponentsUniNavbarLiteUniNavbarLite.emits;
        val components = GenComponentsUniNavbarLiteUniNavbarLite.components;
        val styles = GenComponentsUniNavbarLiteUniNavbarLite.styles;
        VueComponentOptions(
            name = "",
            type = "component",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles,
            setup = fun(component: VueComponent, context: SetupContext): Any? {
                // The component and its context go straight to the class's setup; the cast throws
                // on any other component type.
                return GenComponentsUniNavbarLiteUniNavbarLite.setup(component as GenComponentsUniNavbarLiteUniNavbarLite, context)
            }
        )
    },
    { instance, _ -> 
        GenComponentsUniNavbarLiteUniNavbarLite(instance)
    }
)
/**
 * Factory for pages/contacts/contacts, the second tab, with a setup that receives only the
 * component.
 */
val GenPagesContactsContactsClass = CreateVueComponent(
    GenPagesContactsContacts::class.java,
    {
        val inheritAttrs = GenPagesContactsContacts.inheritAttrs;
        val inject = GenPagesContactsContacts.inject;
        val props = GenPagesContactsContacts.props;
        val propsNeedCastKeys = GenPagesContactsContacts.propsNeedCastKeys;
        val emits = GenPagesContactsContacts.emits;
        val components = GenPagesContactsContacts.components;
        val styles = GenPagesContactsContacts.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles,
            setup = fun(component: VueComponent): Any? {
                return GenPagesContactsContacts.setup(component as GenPagesContactsContacts)
            }
        )
    },
    { instance, extra -> 
        GenPagesContactsContacts(instance, extra)
    }
)
/**
 * Factory for pages/mine/mine, the last tab in both tab bar maps, with a setup that receives only
 * the component.
 */
val GenPagesMineMineClass = CreateVueComponent(
    GenPagesMineMine::class.java,
    {
        val inheritAttrs = GenPagesMineMine.inheritAttrs;
        val inject = GenPagesMineMine.inject;
        val props = GenPagesMineMine.props;
        val propsNeedCastKeys = GenPagesMineMine.propsNeedCastKeys;
        val emits = GenPagesMineMine.emits;
        val components = GenPagesMineMine.components;
        val styles = GenPagesMineMine.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles,
            setup = fun(component: VueComponent): Any? {
                return GenPagesMineMine.setup(component as GenPagesMineMine)
            }
        )
    },
    { instance, extra -> 
        GenPagesMineMine(instance, extra)
    }
)
/**
 * Factory for pages/chat/room, whose route gives an empty navigation bar title.
 */
val GenPagesChatRoomClass = CreateVueComponent(
    GenPagesChatRoom::class.java,
    {
        val inheritAttrs = GenPagesChatRoom.inheritAttrs;
        val inject = GenPagesChatRoom.inject;
        val props = GenPagesChatRoom.props;
        val propsNeedCastKeys = GenPagesChatRoom.propsNeedCastKeys;
        val emits = GenPagesChatRoom.emits;
        val components = GenPagesChatRoom.components;
        val styles = GenPagesChatRoom.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles,
            setup = fun(component: VueComponent): Any? {
                return GenPagesChatRoom.setup(component as GenPagesChatRoom)
            }
        )
    },
    { instance, extra -> 
        GenPagesChatRoom(instance, extra)
    }
)
/**
 * Component factory with no setup entry, so these options supply no setup function; like the
 * navbar, it drops extra and has no route of its own.
 */
val GenComponentsCommentListCommentListClass = CreateVueComponent(
    GenComponentsCommentListCommentList::class.java,
    {
        val inheritAttrs = GenComponentsCommentListCommentList.inheritAttrs;
        val inject = GenComponentsCommentListCommentList.inject;
        val props = GenComponentsCommentListCommentList.props;
        val propsNeedCastKeys = GenComponentsCommentListCommentList.propsNeedCastKeys;
        val emits = GenComponentsCommentListCommentList.emits;
        val components = GenComponentsCommentListCommentList.components;
        val styles = GenComponentsCommentListCommentList.styles;
        VueComponentOptions(
            name = "",
            type = "component",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles
        )
    },
    { instance, _ -> 
        GenComponentsCommentListCommentList(instance)
    }
)
/**
 * Factory for pages/role/info, passing the page's setup.
 */
val GenPagesRoleInfoClass = CreateVueComponent(
    GenPagesRoleInfo::class.java,
    {
        val inheritAttrs = GenPagesRoleInfo.inheritAttrs;
        val inject = GenPagesRoleInfo.inject;
        val props = GenPagesRoleInfo.props;
        val propsNeedCastKeys = GenPagesRoleInfo.propsNeedCastKeys;
        val emits = GenPagesRoleInfo.emits;
        val components = GenPagesRoleInfo.components;
        val styles = GenPagesRoleInfo.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles,
            setup = fun(component: VueComponent): Any? {
                return GenPagesRoleInfo.setup(component as GenPagesRoleInfo)
            }
        )
    },
    { instance, extra -> 
        GenPagesRoleInfo(instance, extra)
    }
)
/**
 * Factory for pages/role/settings; no setup entry is passed, so these options give the framework
 * no setup function for this page.
 */
val GenPagesRoleSettingsClass = CreateVueComponent(
    GenPagesRoleSettings::class.java,
    {
        val inheritAttrs = GenPagesRoleSettings.inheritAttrs;
        val inject = GenPagesRoleSettings.inject;
        val props = GenPagesRoleSettings.props;
        val propsNeedCastKeys = GenPagesRoleSettings.propsNeedCastKeys;
        val emits = GenPagesRoleSettings.emits;
        val components = GenPagesRoleSettings.components;
        val styles = GenPagesRoleSettings.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles
        )
    },
    { instance, extra -> 
        GenPagesRoleSettings(instance, extra)
    }
)
/**
 * Factory for pages/role/long-memory, also built without a setup entry.
 */
val GenPagesRoleLongMemoryClass = CreateVueComponent(
    GenPagesRoleLongMemory::class.java,
    {
        val inheritAttrs = GenPagesRoleLongMemory.inheritAttrs;
        val inject = GenPagesRoleLongMemory.inject;
        val props = GenPagesRoleLongMemory.props;
        val propsNeedCastKeys = GenPagesRoleLongMemory.propsNeedCastKeys;
        val emits = GenPagesRoleLongMemory.emits;
        val components = GenPagesRoleLongMemory.components;
        val styles = GenPagesRoleLongMemory.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles
        )
    },
    { instance, extra -> 
        GenPagesRoleLongMemory(instance, extra)
    }
)
/**
 * Factory for pages/role/background, passing the page's setup.
 */
val GenPagesRoleBackgroundClass = CreateVueComponent(
    GenPagesRoleBackground::class.java,
    {
        val inheritAttrs = GenPagesRoleBackground.inheritAttrs;
        val inject = GenPagesRoleBackground.inject;
        val props = GenPagesRoleBackground.props;
        val propsNeedCastKeys = GenPagesRoleBackground.propsNeedCastKeys;
        val emits = GenPagesRoleBackground.emits;
        val components = GenPagesRoleBackground.components;
        val styles = GenPagesRoleBackground.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles,
            setup = fun(component: VueComponent): Any? {
                return GenPagesRoleBackground.setup(component as GenPagesRoleBackground)
            }
        )
    },
    { instance, extra -> 
        GenPagesRoleBackground(instance, extra)
    }
)
/**
 * Factory for pages/user/edit, built without a setup entry.
 */
val GenPagesUserEditClass = CreateVueComponent(
    GenPagesUserEdit::class.java,
    {
        val inheritAttrs = GenPagesUserEdit.inheritAttrs;
        val inject = GenPagesUserEdit.inject;
        val props = GenPagesUserEdit.props;
        val propsNeedCastKeys = GenPagesUserEdit.propsNeedCastKeys;
        val emits = GenPagesUserEdit.emits;
        val components = GenPagesUserEdit.components;
        val styles = GenPagesUserEdit.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles
        )
    },
    { instance, extra -> 
        GenPagesUserEdit(instance, extra)
    }
)
/**
 * Factory for pages/user/works, passing the page's setup.
 */
val GenPagesUserWorksClass = CreateVueComponent(
    GenPagesUserWorks::class.java,
    {
        val inheritAttrs = GenPagesUserWorks.inheritAttrs;
        val inject = GenPagesUserWorks.inject;
        val props = GenPagesUserWorks.props;
        val propsNeedCastKeys = GenPagesUserWorks.propsNeedCastKeys;
        val emits = GenPagesUserWorks.emits;
        val components = GenPagesUserWorks.components;
        val styles = GenPagesUserWorks.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles,
            setup = fun(component: VueComponent): Any? {
                return GenPagesUserWorks.setup(component as GenPagesUserWorks)
            }
        )
    },
    { instance, extra -> 
        GenPagesUserWorks(instance, extra)
    }
)
/**
 * Factory for pages/user/author, built without a setup entry.
 */
val GenPagesUserAuthorClass = CreateVueComponent(
    GenPagesUserAuthor::class.java,
    {
        val inheritAttrs = GenPagesUserAuthor.inheritAttrs;
        val inject = GenPagesUserAuthor.inject;
        val props = GenPagesUserAuthor.props;
        val propsNeedCastKeys = GenPagesUserAuthor.propsNeedCastKeys;
        val emits = GenPagesUserAuthor.emits;
        val components = GenPagesUserAuthor.components;
        val styles = GenPagesUserAuthor.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles
        )
    },
    { instance, extra -> 
        GenPagesUserAuthor(instance, extra)
    }
)
/**
 * Factory for pages/energy/buy2, passing the page's setup.
 */
val GenPagesEnergyBuy2Class = CreateVueComponent(
    GenPagesEnergyBuy2::class.java,
    {
        val inheritAttrs = GenPagesEnergyBuy2.inheritAttrs;
        val inject = GenPagesEnergyBuy2.inject;
        val props = GenPagesEnergyBuy2.props;
        val propsNeedCastKeys = GenPagesEnergyBuy2.propsNeedCastKeys;
        val emits = GenPagesEnergyBuy2.emits;
        val components = GenPagesEnergyBuy2.components;
        val styles = GenPagesEnergyBuy2.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles,
            setup = fun(component: VueComponent): Any? {
                return GenPagesEnergyBuy2.setup(component as GenPagesEnergyBuy2)
            }
        )
    },
    { instance, extra -> 
        GenPagesEnergyBuy2(instance, extra)
    }
)
/**
 * Factory for pages/role/edit, passing the page's setup.
 */
val GenPagesRoleEditClass = CreateVueComponent(
    GenPagesRoleEdit::class.java,
    {
        val inheritAttrs = GenPagesRoleEdit.inheritAttrs;
        val inject = GenPagesRoleEdit.inject;
        val props = GenPagesRoleEdit.props;
        val propsNeedCastKeys = GenPagesRoleEdit.propsNeedCastKeys;
        val emits = GenPagesRoleEdit.emits;
        val components = GenPagesRoleEdit.components;
        val styles = GenPagesRoleEdit.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles,
            setup = fun(component: VueComponent): Any? {
                return GenPagesRoleEdit.setup(component as GenPagesRoleEdit)
            }
        )
    },
    { instance, extra -> 
        GenPagesRoleEdit(instance, extra)
    }
)
/**
 * Factory for pages/chat/group-edit, one of the routes with an empty navigation bar title.
 */
val GenPagesChatGroupEditClass = CreateVueComponent(
    GenPagesChatGroupEdit::class.java,
    {
        val inheritAttrs = GenPagesChatGroupEdit.inheritAttrs;
        val inject = GenPagesChatGroupEdit.inject;
        val props = GenPagesChatGroupEdit.props;
        val propsNeedCastKeys = GenPagesChatGroupEdit.propsNeedCastKeys;
        val emits = GenPagesChatGroupEdit.emits;
        val components = GenPagesChatGroupEdit.components;
        val styles = GenPagesChatGroupEdit.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles,
            setup = fun(component: VueComponent): Any? {
                return GenPagesChatGroupEdit.setup(component as GenPagesChatGroupEdit)
            }
        )
    },
    { instance, extra -> 
        GenPagesChatGroupEdit(instance, extra)
    }
)
/**
 * Factory for pages/chat/group-info, also routed with an empty navigation bar title.
 */
val GenPagesChatGroupInfoClass = CreateVueComponent(
    GenPagesChatGroupInfo::class.java,
    {
        val inheritAttrs = GenPagesChatGroupInfo.inheritAttrs;
        val inject = GenPagesChatGroupInfo.inject;
        val props = GenPagesChatGroupInfo.props;
        val propsNeedCastKeys = GenPagesChatGroupInfo.propsNeedCastKeys;
        val emits = GenPagesChatGroupInfo.emits;
        val components = GenPagesChatGroupInfo.components;
        val styles = GenPagesChatGroupInfo.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles,
            setup = fun(component: VueComponent): Any? {
                return GenPagesChatGroupInfo.setup(component as GenPagesChatGroupInfo)
            }
        )
    },
    { instance, extra -> 
        GenPagesChatGroupInfo(instance, extra)
    }
)
/**
 * Factory for pages/chat/group-room, also routed with an empty navigation bar title.
 */
val GenPagesChatGroupRoomClass = CreateVueComponent(
    GenPagesChatGroupRoom::class.java,
    {
        val inheritAttrs = GenPagesChatGroupRoom.inheritAttrs;
        val inject = GenPagesChatGroupRoom.inject;
        val props = GenPagesChatGroupRoom.props;
        val propsNeedCastKeys = GenPagesChatGroupRoom.propsNeedCastKeys;
        val emits = GenPagesChatGroupRoom.emits;
        val components = GenPagesChatGroupRoom.components;
        val styles = GenPagesChatGroupRoom.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles,
            setup = fun(component: VueComponent): Any? {
                return GenPagesChatGroupRoom.setup(component as GenPagesChatGroupRoom)
            }
        )
    },
    { instance, extra -> 
        GenPagesChatGroupRoom(instance, extra)
    }
)
/**
 * Factory for pages/energy/task, built without a setup entry; its route sets a grey background and
 * no title.
 */
val GenPagesEnergyTaskClass = CreateVueComponent(
    GenPagesEnergyTask::class.java,
    {
        val inheritAttrs = GenPagesEnergyTask.inheritAttrs;
        val inject = GenPagesEnergyTask.inject;
        val props = GenPagesEnergyTask.props;
        val propsNeedCastKeys = GenPagesEnergyTask.propsNeedCastKeys;
        val emits = GenPagesEnergyTask.emits;
        val components = GenPagesEnergyTask.components;
        val styles = GenPagesEnergyTask.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles
        )
    },
    { instance, extra -> 
        GenPagesEnergyTask(instance, extra)
    }
)
/**
 * Factory for pages/energy/review, built without a setup entry and routed with the same grey
 * background as the task page.
 */
val GenPagesEnergyReviewClass = CreateVueComponent(
    GenPagesEnergyReview::class.java,
    {
        val inheritAttrs = GenPagesEnergyReview.inheritAttrs;
        val inject = GenPagesEnergyReview.inject;
        val props = GenPagesEnergyReview.props;
        val propsNeedCastKeys = GenPagesEnergyReview.propsNeedCastKeys;
        val emits = GenPagesEnergyReview.emits;
        val components = GenPagesEnergyReview.components;
        val styles = GenPagesEnergyReview.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles
        )
    },
    { instance, extra -> 
        GenPagesEnergyReview(instance, extra)
    }
)
/**
 * Factory for pages/energy/energy, built without a setup entry.
 */
val GenPagesEnergyEnergyClass = CreateVueComponent(
    GenPagesEnergyEnergy::class.java,
    {
        val inheritAttrs = GenPagesEnergyEnergy.inheritAttrs;
        val inject = GenPagesEnergyEnergy.inject;
        val props = GenPagesEnergyEnergy.props;
        val propsNeedCastKeys = GenPagesEnergyEnergy.propsNeedCastKeys;
        val emits = GenPagesEnergyEnergy.emits;
        val components = GenPagesEnergyEnergy.components;
        val styles = GenPagesEnergyEnergy.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles
        )
    },
    { instance, extra -> 
        GenPagesEnergyEnergy(instance, extra)
    }
)
/**
 * Factory for pages/search/search, passing the page's setup.
 */
val GenPagesSearchSearchClass = CreateVueComponent(
    GenPagesSearchSearch::class.java,
    {
        val inheritAttrs = GenPagesSearchSearch.inheritAttrs;
        val inject = GenPagesSearchSearch.inject;
        val props = GenPagesSearchSearch.props;
        val propsNeedCastKeys = GenPagesSearchSearch.propsNeedCastKeys;
        val emits = GenPagesSearchSearch.emits;
        val components = GenPagesSearchSearch.components;
        val styles = GenPagesSearchSearch.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles,
            setup = fun(component: VueComponent): Any? {
                return GenPagesSearchSearch.setup(component as GenPagesSearchSearch)
            }
        )
    },
    { instance, extra -> 
        GenPagesSearchSearch(instance, extra)
    }
)
/**
 * Factory for pages/faq/index, built without a setup entry.
 */
val GenPagesFaqIndexClass = CreateVueComponent(
    GenPagesFaqIndex::class.java,
    {
        val inheritAttrs = GenPagesFaqIndex.inheritAttrs;
        val inject = GenPagesFaqIndex.inject;
        val props = GenPagesFaqIndex.props;
        val propsNeedCastKeys = GenPagesFaqIndex.propsNeedCastKeys;
        val emits = GenPagesFaqIndex.emits;
        val components = GenPagesFaqIndex.components;
        val styles = GenPagesFaqIndex.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles
        )
    },
    { instance, extra -> 
        GenPagesFaqIndex(instance, extra)
    }
)
/**
 * Factory for pages/faq/index2, built without a setup entry.
 */
val GenPagesFaqIndex2Class = CreateVueComponent(
    GenPagesFaqIndex2::class.java,
    {
        val inheritAttrs = GenPagesFaqIndex2.inheritAttrs;
        val inject = GenPagesFaqIndex2.inject;
        val props = GenPagesFaqIndex2.props;
        val propsNeedCastKeys = GenPagesFaqIndex2.propsNeedCastKeys;
        val emits = GenPagesFaqIndex2.emits;
        val components = GenPagesFaqIndex2.components;
        val styles = GenPagesFaqIndex2.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles
        )
    },
    { instance, extra -> 
        GenPagesFaqIndex2(instance, extra)
    }
)
/**
 * Factory for pages/role/capsule-list, passing the page's setup.
 */
val GenPagesRoleCapsuleListClass = CreateVueComponent(
    GenPagesRoleCapsuleList::class.java,
    {
        val inheritAttrs = GenPagesRoleCapsuleList.inheritAttrs;
        val inject = GenPagesRoleCapsuleList.inject;
        val props = GenPagesRoleCapsuleList.props;
        val propsNeedCastKeys = GenPagesRoleCapsuleList.propsNeedCastKeys;
        val emits = GenPagesRoleCapsuleList.emits;
        val components = GenPagesRoleCapsuleList.components;
        val styles = GenPagesRoleCapsuleList.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles,
            setup = fun(component: VueComponent): Any? {
                return GenPagesRoleCapsuleList.setup(component as GenPagesRoleCapsuleList)
            }
        )
    },
    { instance, extra -> 
        GenPagesRoleCapsuleList(instance, extra)
    }
)
/**
 * Factory for pages/role/capsule-detail, passing the page's setup.
 */
val GenPagesRoleCapsuleDetailClass = CreateVueComponent(
    GenPagesRoleCapsuleDetail::class.java,
    {
        val inheritAttrs = GenPagesRoleCapsuleDetail.inheritAttrs;
        val inject = GenPagesRoleCapsuleDetail.inject;
        val props = GenPagesRoleCapsuleDetail.props;
        val propsNeedCastKeys = GenPagesRoleCapsuleDetail.propsNeedCastKeys;
        val emits = GenPagesRoleCapsuleDetail.emits;
        val components = GenPagesRoleCapsuleDetail.components;
        val styles = GenPagesRoleCapsuleDetail.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles,
            setup = fun(component: VueComponent): Any? {
                return GenPagesRoleCapsuleDetail.setup(component as GenPagesRoleCapsuleDetail)
            }
        )
    },
    { instance, extra -> 
        GenPagesRoleCapsuleDetail(instance, extra)
    }
)
/**
 * Factory for pages/web/index, passing the page's setup.
 */
val GenPagesWebIndexClass = CreateVueComponent(
    GenPagesWebIndex::class.java,
    {
        val inheritAttrs = GenPagesWebIndex.inheritAttrs;
        val inject = GenPagesWebIndex.inject;
        val props = GenPagesWebIndex.props;
        val propsNeedCastKeys = GenPagesWebIndex.propsNeedCastKeys;
        val emits = GenPagesWebIndex.emits;
        val components = GenPagesWebIndex.components;
        val styles = GenPagesWebIndex.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles,
            setup = fun(component: VueComponent): Any? {
                return GenPagesWebIndex.setup(component as GenPagesWebIndex)
            }
        )
    },
    { instance, extra -> 
        GenPagesWebIndex(instance, extra)
    }
)
/**
 * Factory for pages/user/set-password, passing the page's setup.
 */
val GenPagesUserSetPasswordClass = CreateVueComponent(
    GenPagesUserSetPassword::class.java,
    {
        val inheritAttrs = GenPagesUserSetPassword.inheritAttrs;
        val inject = GenPagesUserSetPassword.inject;
        val props = GenPagesUserSetPassword.props;
        val propsNeedCastKeys = GenPagesUserSetPassword.propsNeedCastKeys;
        val emits = GenPagesUserSetPassword.emits;
        val components = GenPagesUserSetPassword.components;
        val styles = GenPagesUserSetPassword.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles,
            setup = fun(component: VueComponent): Any? {
                return GenPagesUserSetPassword.setup(component as GenPagesUserSetPassword)
            }
        )
    },
    { instance, extra -> 
        GenPagesUserSetPassword(instance, extra)
    }
)
/**
 * Component factory whose setup takes only the component, unlike the navbar's; it drops extra and
 * has no route of its own.
 */
val GenComponentsAgreementDialogAgreementDialogClass = CreateVueComponent(
    GenComponentsAgreementDialogAgreementDialog::class.java,
    {
        val inheritAttrs = GenComponentsAgreementDialogAgreementDialog.inheritAttrs;
        val inject = GenComponentsAgreementDialogAgreementDialog.inject;
        val props = GenComponentsAgreementDialogAgreementDialog.props;
        val propsNeedCastKeys = GenComponentsAgreementDialogAgreementDialog.propsNeedCastKeys;
        val emits = GenComponentsAgreementDialogAgreementDialog.emits;
        val components = GenComponentsAgreementDialogAgreementDialog.components;
        val styles = GenComponentsAgreementDialogAgreementDialog.styles;
        VueComponentOptions(
            name = "",
            type = "component",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles,
            setup = fun(component: VueComponent): Any? {
                return GenComponentsAgreementDialogAgreementDialog.setup(component as GenComponentsAgreementDialogAgreementDialog)
            }
        )
    },
    { instance, _ -> 
        GenComponentsAgreementDialogAgreementDialog(instance)
    }
)
/**
 * Factory for pages/login/login, passing the page's setup; its route sets a white background.
 */
val GenPagesLoginLoginClass = CreateVueComponent(
    GenPagesLoginLogin::class.java,
    {
        val inheritAttrs = GenPagesLoginLogin.inheritAttrs;
        val inject = GenPagesLoginLogin.inject;
        val props = GenPagesLoginLogin.props;
        val propsNeedCastKeys = GenPagesLoginLogin.propsNeedCastKeys;
        val emits = GenPagesLoginLogin.emits;
        val components = GenPagesLoginLogin.components;
        val styles = GenPagesLoginLogin.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles,
            setup = fun(component: VueComponent): Any? {
                return GenPagesLoginLogin.setup(component as GenPagesLoginLogin)
            }
        )
    },
    { instance, extra -> 
        GenPagesLoginLogin(instance, extra)
    }
)
/**
 * Factory for pages/login/password-login, passing the page's setup.
 */
val GenPagesLoginPasswordLoginClass = CreateVueComponent(
    GenPagesLoginPasswordLogin::class.java,
    {
        val inheritAttrs = GenPagesLoginPasswordLogin.inheritAttrs;
        val inject = GenPagesLoginPasswordLogin.inject;
        val props = GenPagesLoginPasswordLogin.props;
        val propsNeedCastKeys = GenPagesLoginPasswordLogin.propsNeedCastKeys;
        val emits = GenPagesLoginPasswordLogin.emits;
        val components = GenPagesLoginPasswordLogin.components;
        val styles = GenPagesLoginPasswordLogin.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles,
            setup = fun(component: VueComponent): Any? {
                return GenPagesLoginPasswordLogin.setup(component as GenPagesLoginPasswordLogin)
            }
        )
    },
    { instance, extra -> 
        GenPagesLoginPasswordLogin(instance, extra)
    }
)
/**
 * Factory for pages/agreement/privacy, built without a setup entry.
 */
val GenPagesAgreementPrivacyClass = CreateVueComponent(
    GenPagesAgreementPrivacy::class.java,
    {
        val inheritAttrs = GenPagesAgreementPrivacy.inheritAttrs;
        val inject = GenPagesAgreementPrivacy.inject;
        val props = GenPagesAgreementPrivacy.props;
        val propsNeedCastKeys = GenPagesAgreementPrivacy.propsNeedCastKeys;
        val emits = GenPagesAgreementPrivacy.emits;
        val components = GenPagesAgreementPrivacy.components;
        val styles = GenPagesAgreementPrivacy.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles
        )
    },
    { instance, extra -> 
        GenPagesAgreementPrivacy(instance, extra)
    }
)
/**
 * Factory for pages/password-unlock/password-unlock, passing the page's setup.
 */
val GenPagesPasswordUnlockPasswordUnlockClass = CreateVueComponent(
    GenPagesPasswordUnlockPasswordUnlock::class.java,
    {
        val inheritAttrs = GenPagesPasswordUnlockPasswordUnlock.inheritAttrs;
        val inject = GenPagesPasswordUnlockPasswordUnlock.inject;
        val props = GenPagesPasswordUnlockPasswordUnlock.props;
        val propsNeedCastKeys = GenPagesPasswordUnlockPasswordUnlock.propsNeedCastKeys;
        val emits = GenPagesPasswordUnlockPasswordUnlock.emits;
        val components = GenPagesPasswordUnlockPasswordUnlock.components;
        val styles = GenPagesPasswordUnlockPasswordUnlock.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles,
            setup = fun(component: VueComponent): Any? {
                return GenPagesPasswordUnlockPasswordUnlock.setup(component as GenPagesPasswordUnlockPasswordUnlock)
            }
        )
    },
    { instance, extra -> 
        GenPagesPasswordUnlockPasswordUnlock(instance, extra)
    }
)
/**
 * Factory for pages/update/update, built without a setup entry; its route is the only one with a
 * transparent background.
 */
val GenPagesUpdateUpdateClass = CreateVueComponent(
    GenPagesUpdateUpdate::class.java,
    {
        val inheritAttrs = GenPagesUpdateUpdate.inheritAttrs;
        val inject = GenPagesUpdateUpdate.inject;
        val props = GenPagesUpdateUpdate.props;
        val propsNeedCastKeys = GenPagesUpdateUpdate.propsNeedCastKeys;
        val emits = GenPagesUpdateUpdate.emits;
        val components = GenPagesUpdateUpdate.components;
        val styles = GenPagesUpdateUpdate.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles
        )
    },
    { instance, extra -> 
        GenPagesUpdateUpdate(instance, extra)
    }
)
/**
 * Factory for pages/rtc/rtc, built without a setup entry.
 */
val GenPagesRtcRtcClass = CreateVueComponent(
    GenPagesRtcRtc::class.java,
    {
        val inheritAttrs = GenPagesRtcRtc.inheritAttrs;
        val inject = GenPagesRtcRtc.inject;
        val props = GenPagesRtcRtc.props;
        val propsNeedCastKeys = GenPagesRtcRtc.propsNeedCastKeys;
        val emits = GenPagesRtcRtc.emits;
        val components = GenPagesRtcRtc.components;
        val styles = GenPagesRtcRtc.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles
        )
    },
    { instance, extra -> 
        GenPagesRtcRtc(instance, extra)
    }
)
/**
 * Factory for pages/teen-mode/teen-mode, passing the page's setup.
 */
val GenPagesTeenModeTeenModeClass = CreateVueComponent(
    GenPagesTeenModeTeenMode::class.java,
    {
        val inheritAttrs = GenPagesTeenModeTeenMode.inheritAttrs;
        val inject = GenPagesTeenModeTeenMode.inject;
        val props = GenPagesTeenModeTeenMode.props;
        val propsNeedCastKeys = GenPagesTeenModeTeenMode.propsNeedCastKeys;
        val emits = GenPagesTeenModeTeenMode.emits;
        val components = GenPagesTeenModeTeenMode.components;
        val styles = GenPagesTeenModeTeenMode.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles,
            setup = fun(component: VueComponent): Any? {
                return GenPagesTeenModeTeenMode.setup(component as GenPagesTeenModeTeenMode)
            }
        )
    },
    { instance, extra -> 
        GenPagesTeenModeTeenMode(instance, extra)
    }
)
/**
 * Factory for pages/message/message-list, built without a setup entry.
 */
val GenPagesMessageMessageListClass = CreateVueComponent(
    GenPagesMessageMessageList::class.java,
    {
        val inheritAttrs = GenPagesMessageMessageList.inheritAttrs;
        val inject = GenPagesMessageMessageList.inject;
        val props = GenPagesMessageMessageList.props;
        val propsNeedCastKeys = GenPagesMessageMessageList.propsNeedCastKeys;
        val emits = GenPagesMessageMessageList.emits;
        val components = GenPagesMessageMessageList.components;
        val styles = GenPagesMessageMessageList.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles
        )
    },
    { instance, extra -> 
        GenPagesMessageMessageList(instance, extra)
    }
)
/**
 * Factory for pages/fans/follow-list, built without a setup entry.
 */
val GenPagesFansFollowListClass = CreateVueComponent(
    GenPagesFansFollowList::class.java,
    {
        val inheritAttrs = GenPagesFansFollowList.inheritAttrs;
        val inject = GenPagesFansFollowList.inject;
        val props = GenPagesFansFollowList.props;
        val propsNeedCastKeys = GenPagesFansFollowList.propsNeedCastKeys;
        val emits = GenPagesFansFollowList.emits;
        val components = GenPagesFansFollowList.components;
        val styles = GenPagesFansFollowList.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles
        )
    },
    { instance, extra -> 
        GenPagesFansFollowList(instance, extra)
    }
)
/**
 * Factory for pages/fans/fans-list, built without a setup entry.
 */
val GenPagesFansFansListClass = CreateVueComponent(
    GenPagesFansFansList::class.java,
    {
        val inheritAttrs = GenPagesFansFansList.inheritAttrs;
        val inject = GenPagesFansFansList.inject;
        val props = GenPagesFansFansList.props;
        val propsNeedCastKeys = GenPagesFansFansList.propsNeedCastKeys;
        val emits = GenPagesFansFansList.emits;
        val components = GenPagesFansFansList.components;
        val styles = GenPagesFansFansList.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles
        )
    },
    { instance, extra -> 
        GenPagesFansFansList(instance, extra)
    }
)
/**
 * Factory for pages/circle/circle, the third tab, built without a setup entry.
 */
val GenPagesCircleCircleClass = CreateVueComponent(
    GenPagesCircleCircle::class.java,
    {
        val inheritAttrs = GenPagesCircleCircle.inheritAttrs;
        val inject = GenPagesCircleCircle.inject;
        val props = GenPagesCircleCircle.props;
        val propsNeedCastKeys = GenPagesCircleCircle.propsNeedCastKeys;
        val emits = GenPagesCircleCircle.emits;
        val components = GenPagesCircleCircle.components;
        val styles = GenPagesCircleCircle.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles
        )
    },
    { instance, extra -> 
        GenPagesCircleCircle(instance, extra)
    }
)
/**
 * Factory for pages/circle/publish, built without a setup entry.
 */
val GenPagesCirclePublishClass = CreateVueComponent(
    GenPagesCirclePublish::class.java,
    {
        val inheritAttrs = GenPagesCirclePublish.inheritAttrs;
        val inject = GenPagesCirclePublish.inject;
        val props = GenPagesCirclePublish.props;
        val propsNeedCastKeys = GenPagesCirclePublish.propsNeedCastKeys;
        val emits = GenPagesCirclePublish.emits;
        val components = GenPagesCirclePublish.components;
        val styles = GenPagesCirclePublish.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles
        )
    },
    { instance, extra -> 
        GenPagesCirclePublish(instance, extra)
    }
)
/**
 * Factory for pages/chat/bubble, the last route pushed, built without a setup entry.
 */
val GenPagesChatBubbleClass = CreateVueComponent(
    GenPagesChatBubble::class.java,
    {
        val inheritAttrs = GenPagesChatBubble.inheritAttrs;
        val inject = GenPagesChatBubble.inject;
        val props = GenPagesChatBubble.props;
        val propsNeedCastKeys = GenPagesChatBubble.propsNeedCastKeys;
        val emits = GenPagesChatBubble.emits;
        val components = GenPagesChatBubble.components;
        val styles = GenPagesChatBubble.styles;
        VueComponentOptions(
            name = "",
            type = "page",
            inheritAttrs = inheritAttrs,
            inject = inject,
            props = props,
            propsNeedCastKeys = propsNeedCastKeys,
            emits = emits,
            components = components,
            styles = styles
        )
    },
    { instance, extra -> 
        GenPagesChatBubble(instance, extra)
    }
)
/**
 * Holds the same four tabs as the map getTabBarConfig returns in defineAppConfig. Each pagePath
 * matches a route pushed in definePageRoutes, so keep both maps and the routes in step when a tab
 * changes.
 */
val __uniTabBar: Map<String, Any> = _uM("color" to "#7A7E83", "selectedColor" to "#07C160", "borderStyle" to "white", "backgroundColor" to "#FFFFFF", "list" to _uA(
    _uM("pagePath" to "pages/index/index", "text" to "发现", "iconPath" to "static/contacts.png", "selectedIconPath" to "static/contacts_selected.png"),
    _uM("pagePath" to "pages/contacts/contacts", "text" to "消息", "iconPath" to "static/chat.png", "selectedIconPath" to "static/chat_selected.png"),
    _uM("pagePath" to "pages/circle/circle", "text" to "朋友圈", "iconPath" to "static/circle.png", "selectedIconPath" to "static/circle_selected.png"),
    _uM("pagePath" to "pages/mine/mine", "text" to "我的", "iconPath" to "static/mine.png", "selectedIconPath" to "static/mine_selected.png")
));
/**
 * Points at pages/index/index with the same style as that route; it matches entryPagePath apart
 * from the leading slash.
 */
val __uniLaunchPage: Map<String, Any> = _uM("url" to "pages/index/index", "style" to _uM("navigationBarTitleText" to "发现", "navigationStyle" to "custom"));
/**
 * Builds the state behind globalStore. Each piece of state is a Vue ref captured by the closures
 * below, and the refs and closures are bundled into one GlobalStore. A second call would make an
 * independent store whose refs are not shared with globalStore.
 */
fun createGlobalStore(): GlobalStore {
    // versionState starts at VERSION; userState stays null and initializedState false until
    // setUser and setUserInitialized are called.
    val versionState = ref(VERSION);
    val userState = ref<UserInfo?>(null);
    val initializedState = ref(false);

    // 全局配置状态
    val configState = ref<AppConfig?>(null);

    // userAgent状态
    val userAgentState = ref("AppName/sampleapp AppVersion/1.1.1 Os/android Channel/xiaomi");

    // 定义方法
    val setUser = fun(user: UserInfo) {
        // Stores a new UserInfo built from the argument's fields rather than the argument itself,
        // and replaces a null avatar with the bundled default avatar path. The other fields,
        // password included, are copied as given.
        userState.value = UserInfo(user.openid, user.nickname, if (user.avatar != null) user.avatar!! else "/static/default_avatar.png", user.gender, user.isNewUser, user.password);
    }

    // Resets both the user and the initialized flag, so after this call the flag reads false until
    // setUserInitialized runs again.
    val clearUser = fun() {
        userState.value = null;
        initializedState.value = false;
    }

    val setUserInitialized = fun(initialized: Boolean) {
        console.log("setUserInitialized", initialized);
        initializedState.value = initialized;
    }

    // 设置全局配置
    val setConfig = fun(config: AppConfig) {
        configState.value = config;
    }

    // 分享配置，路径中带上当前用户的 openid
    val getShareConfig = fun(): ShareConfig {
        // openid is read from storage at call time, not from userState. An empty stored openid
        // therefore yields a share path ending in fromOpenid= with no value.
        val openid = uni_getStorageSync("openid") as String;
        val shareConfig = ShareConfig(
            "这个AI角色扮演太好玩了吧！快来试试～",
            "/pages/index/index?fromOpenid=" + openid,
            "https://imgcdn.example/upload/97f844209bc948aba87e728ac960785c.png"
        );
        return shareConfig;
    }

    // 定义计算属性的 getter 函数
    val getVersion = fun(): Number {
        // Reads the ref rather than VERSION, so it reflects any later write to versionState
        // through the store.
        return versionState.value
    }

    val getUser = fun(): UserInfo? {
        return userState.value
    }

    // 获取全局配置
    val getConfig = fun(): AppConfig? {
        return configState.value
    }

    // 获取应用版本号，优先 appVersion，其次 appVersionCode，失败时返回 0.0.0
    val getAppVersion = fun(): String {
        // Default result when neither version field is usable.
        var version = "0.0.0";
        try {
            val appBaseInfo = uni_getAppBaseInfo(null);
            // A non-empty appVersion wins and is returned without a prefix. For example, 1.2.0 is
            // returned as 1.2.0.
            if (appBaseInfo.appVersion != null && appBaseInfo.appVersion!!.length > 0) {
                return appBaseInfo.appVersion!!;
            }
            // Reached only when appVersion is null or empty; a code of 120 gives v120, so the two
            // paths produce different formats.
            if (appBaseInfo.appVersionCode != null) {
                version = "v" + appBaseInfo.appVersionCode!!;
            }
            return version;
        } catch (error: Throwable) {
            // Any error from getAppBaseInfo yields 0.0.0, the same result as when neither field is
            // set.
            console.error("获取应用版本号失败:", error);
            return "0.0.0";
        }
    }

    // 获取userAgent
    val getUserAgent = fun(): String {
        return userAgentState.value
    }

    // Arguments are positional, so their order must match GlobalStore's constructor exactly;
    // swapping two functions of the same type would still compile and mix them up.
    val store = GlobalStore(
        versionState,
        userState,
        initializedState,
        configState,
        userAgentState,
        setUser,
        clearUser,
        setUserInitialized,
        setConfig,
        getShareConfig,
        getVersion,
        getUser,
        getConfig,
        getAppVersion,
        getUserAgent
    );
    return store;
}
fun createApp(): UTSJSONObject {
    // createSSRApp receives the root factory, and the result is wrapped under the key app, which
    // main reads back.
    val app = createSSRApp(GenAppClass);
    return _uO("app" to app);
}
fun main(app: UniNativeApp) {
    // Routes and config are filled in before the app is created and mounted, and defineAppConfig
    // sets ready last, so both registries are complete before the app exists.
    definePageRoutes()
    defineAppConfig()
    // The cast throws if the app key does not hold a VueApp.
    val appVm = (createApp()["app"] as VueApp)
    // A new GenUniApp is created here and handed to mount together with the native app; getApp
    // later casts getUniApp's result back to that type.
    appVm.mount(app, GenUniApp())
}

/**
 * Appends routes in a fixed order, and every route sets navigationStyle to custom, so pages draw
 * their own navigation bars. Paths have no leading slash, and calling this again would push every
 * route a second time.
 */
fun definePageRoutes() {
    // The index route is the only one pushed with isQuit true.
    __uniRoutes.push(UniPageRoute(path = "pages/index/index", component = GenPagesIndexIndexClass, meta = UniPageMeta(isQuit = true), style = _uM("navigationBarTitleText" to "发现", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/contacts/contacts", component = GenPagesContactsContactsClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "对话", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/mine/mine", component = GenPagesMineMineClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "我的", "navigationStyle" to "custom")))
    // This chat room route and the three group routes use an empty title.
    __uniRoutes.push(UniPageRoute(path = "pages/chat/room", component = GenPagesChatRoomClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/role/info", component = GenPagesRoleInfoClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "角色信息", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/role/settings", component = GenPagesRoleSettingsClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "角色设置", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/role/long-memory", component = GenPagesRoleLongMemoryClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "长记忆", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/role/background", component = GenPagesRoleBackgroundClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "聊天背景", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/edit", component = GenPagesUserEditClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "编辑资料", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/works", component = GenPagesUserWorksClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "我的作品", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/author", component = GenPagesUserAuthorClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "作者主页", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/energy/buy2", component = GenPagesEnergyBuy2Class, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "开通会员", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/role/edit", component = GenPagesRoleEditClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "编辑角色", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/chat/group-edit", component = GenPagesChatGroupEditClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/chat/group-info", component = GenPagesChatGroupInfoClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/chat/group-room", component = GenPagesChatGroupRoomClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "", "navigationStyle" to "custom")))
    // The energy task and review routes set a grey background and no title.
    __uniRoutes.push(UniPageRoute(path = "pages/energy/task", component = GenPagesEnergyTaskClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationStyle" to "custom", "backgroundColor" to "#F6F6F6")))
    __uniRoutes.push(UniPageRoute(path = "pages/energy/review", component = GenPagesEnergyReviewClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationStyle" to "custom", "backgroundColor" to "#F6F6F6")))
    __uniRoutes.push(UniPageRoute(path = "pages/energy/energy", component = GenPagesEnergyEnergyClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "获取能量", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/search/search", component = GenPagesSearchSearchClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "搜索", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/faq/index", component = GenPagesFaqIndexClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationStyle" to "custom", "navigationBarTitleText" to "常见问题")))
    __uniRoutes.push(UniPageRoute(path = "pages/faq/index2", component = GenPagesFaqIndex2Class, meta = UniPageMeta(isQuit = false), style = _uM("navigationStyle" to "custom", "navigationBarTitleText" to "使用教程")))
    __uniRoutes.push(UniPageRoute(path = "pages/role/capsule-list", component = GenPagesRoleCapsuleListClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "记忆胶囊列表", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/role/capsule-detail", component = GenPagesRoleCapsuleDetailClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "记忆胶囊详情", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/web/index", component = GenPagesWebIndexClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "常见问题", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/set-password", component = GenPagesUserSetPasswordClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "设置密码", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/login/login", component = GenPagesLoginLoginClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationStyle" to "custom", "backgroundColor" to "#FFFFFF")))
    __uniRoutes.push(UniPageRoute(path = "pages/login/password-login", component = GenPagesLoginPasswordLoginClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationStyle" to "custom", "backgroundColor" to "#FFFFFF")))
    __uniRoutes.push(UniPageRoute(path = "pages/agreement/privacy", component = GenPagesAgreementPrivacyClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationStyle" to "custom", "backgroundColor" to "#FFFFFF")))
    __uniRoutes.push(UniPageRoute(path = "pages/password-unlock/password-unlock", component = GenPagesPasswordUnlockPasswordUnlockClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationStyle" to "custom", "backgroundColor" to "#FFFFFF")))
    // The only route with a transparent background.
    __uniRoutes.push(UniPageRoute(path = "pages/update/update", component = GenPagesUpdateUpdateClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationStyle" to "custom", "backgroundColor" to "transparent")))
    __uniRoutes.push(UniPageRoute(path = "pages/rtc/rtc", component = GenPagesRtcRtcClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "语音通话", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/teen-mode/teen-mode", component = GenPagesTeenModeTeenModeClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "青少年模式", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/message/message-list", component = GenPagesMessageMessageListClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "消息列表", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/fans/follow-list", component = GenPagesFansFollowListClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "关注列表", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/fans/fans-list", component = GenPagesFansFansListClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "粉丝列表", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/circle/circle", component = GenPagesCircleCircleClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "朋友圈", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/circle/publish", component = GenPagesCirclePublishClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "发表朋友圈", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/chat/bubble", component = GenPagesChatBubbleClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "聊天气泡", "navigationStyle" to "custom")))
}
/**
 * Fills __uniConfig for the framework: entry page, global style, tab bar hook and routing extras,
 * with ready set last after every other field.
 */
fun defineAppConfig() {
    // Same page as the first route and the launch page, written here with a leading slash.
    __uniConfig.entryPagePath = "/pages/index/index"
    // Defaults for pages that set no style of their own; every route here overrides
    // navigationStyle, and most also set their own title.
    __uniConfig.globalStyle = _uM("navigationBarTextStyle" to "black", "navigationBarTitleText" to "虚拟恋人", "navigationBarBackgroundColor" to "#EDEDED", "backgroundColor" to "#EDEDED")
    // Returns a new map on each call with the same four tabs as __uniTabBar.
    __uniConfig.getTabBarConfig = fun(): Map<String, Any> {
        return _uM("color" to "#7A7E83", "selectedColor" to "#07C160", "borderStyle" to "white", "backgroundColor" to "#FFFFFF", "list" to _uA(
            _uM("pagePath" to "pages/index/index", "text" to "发现", "iconPath" to "static/contacts.png", "selectedIconPath" to "static/contacts_selected.png"),
            _uM("pagePath" to "pages/contacts/contacts", "text" to "消息", "iconPath" to "static/chat.png", "selectedIconPath" to "static/chat_selected.png"),
            _uM("pagePath" to "pages/circle/circle", "text" to "朋友圈", "iconPath" to "static/circle.png", "selectedIconPath" to "static/circle_selected.png"),
            _uM("pagePath" to "pages/mine/mine", "text" to "我的", "iconPath" to "static/mine.png", "selectedIconPath" to "static/mine_selected.png")
        ));
    }
    // tabBar holds the result of calling the hook just set, so both give the same tabs; ?.invoke
    // only satisfies the property's nullable type.
    __uniConfig.tabBar = __uniConfig.getTabBarConfig?.invoke()
    __uniConfig.conditionUrl = ""
    __uniConfig.uniIdRouter = _uM()
    // Set last, after every other config field is in place.
    __uniConfig.ready = true
}
/**
 * The cast throws if getUniApp returns anything other than the GenUniApp mounted in main.
 */
fun getApp(): GenUniApp {
    return getUniApp() as GenUniApp
}
