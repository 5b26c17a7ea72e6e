/*
 * Supplies fixed app metadata to the framework's AppConfig: the display name, app id, version name
 * and code, and compiler version.
 */
package uni.UNIDE05F01

@Suppress("invisible_reference", "invisible_member")
open class UniAppConfig : io.dcloud.uniapp.appframe.AppConfig {
    override var name: String = "灵动次元"
    override var appid: String = "__UNI__DE05F01"
    override var versionName: String = "1.1.1"
    override var versionCode: String = "111"
    override var uniCompilerVersion: String = "4.87"
    constructor() {}
}
