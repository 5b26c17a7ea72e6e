package uni.UNIDE05F01

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * The chat mode list; the server names the list field modelList.
 */
open class ModeListResponse(
    @JsonNotNull
    open var modelList: UTSArray<ChatMode>,
    @JsonNotNull
    open var version: Number
) : UTSObject()
