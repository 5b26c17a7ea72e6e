/*
 * Stores one text fragment and whether it sits in brackets. It is not reactive, and the flag is
 * false unless it is passed.
 */
package uni.UNIDE05F01

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TextSegment__2: UTSObject {
    @JsonNotNull
    open var text: String = ""
    @JsonNotNull
    open var isInBrackets: Boolean = false
    constructor(@JsonNotNull text: String, @JsonNotNull isInBrackets: Boolean = false): super() {
        this.text = text;
        this.isInBrackets = isInBrackets;
    }
}
