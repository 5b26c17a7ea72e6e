/*
 * Generic reply envelope with a numeric code, message and server time, whose data payload is
 * nullable and defaults to null when omitted.
 */
package uni.UNIDE05F01

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION")
open class ApiResponse__1<T>(
    @JsonNotNull
    var code: Number,
    var data: T? = null,
    @JsonNotNull
    var msg: String,
    @JsonNotNull
    var serverTime: Number
) : UTSObject()
