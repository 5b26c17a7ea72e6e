/*
 * Carries the title, path and optional image URL used when sharing.
 */
package uni.UNIDE05F01

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 分享配置接口
 */
open class ShareConfig(title: String, path: String, imageUrl: String? = null) : UTSObject() {
    @JsonNotNull
    open var title: String = ""
    @JsonNotNull
    open var path: String = ""
    open var imageUrl: String? = null
    init {
        this.title = title
        this.path = path
        this.imageUrl = imageUrl
    }
}
