package uni.UNIDE05F01

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * One page of the circle feed, as the circle tab builds it from the circlePageList reply.
 */
open class PageResponse__3(
    @JsonNotNull
    open var list: UTSArray<CircleItem>,
    @JsonNotNull
    open var pageNo: Number,
    @JsonNotNull
    open var pageSize: Number,
    @JsonNotNull
    open var pages: Number,
    @JsonNotNull
    open var total: Number
) : UTSObject()
