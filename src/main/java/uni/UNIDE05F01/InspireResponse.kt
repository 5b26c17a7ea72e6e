/*
 * Reply shape with energy, a string list inspireList and version; JsonNotNull marks all three as
 * required.
 */
package uni.UNIDE05F01

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class InspireResponse (
    @JsonNotNull
    open var energy: Number,
    @JsonNotNull
    open var inspireList: UTSArray<String>,
    @JsonNotNull
    open var version: Number,
) : UTSObject() {
}
