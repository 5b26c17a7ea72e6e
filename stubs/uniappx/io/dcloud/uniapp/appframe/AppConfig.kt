// Stand-in for uni-app x's io.dcloud.uniapp.appframe.AppConfig (the app's manifest facts; UniAppConfig overrides them).
package io.dcloud.uniapp.appframe

open class AppConfig() {
    open var name: String = ""
    open var appid: String = ""
    open var versionName: String = ""
    open var versionCode: String = ""
    open var uniCompilerVersion: String = ""
}
