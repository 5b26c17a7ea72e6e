package uni.UNIDE05F01

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * One page of a paged list, as both chat rooms build it from the message page reply.
 */
open class PageResponse<T>(
    @JsonNotNull
    open var list: UTSArray<T>,
    @JsonNotNull
    open var pageNo: Number,
    @JsonNotNull
    open var pageSize: Number,
    @JsonNotNull
    open var pages: Number,
    @JsonNotNull
    open var total: Number
) : UTSObject()
