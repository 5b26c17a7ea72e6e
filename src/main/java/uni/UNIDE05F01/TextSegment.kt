/*
 * A plain, non-reactive piece of text with a flag for whether it lies in brackets. The flag
 * defaults to false when omitted.
 */
package uni.UNIDE05F01

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TextSegment: UTSObject {
    @JsonNotNull
    open var text: String = ""
    @JsonNotNull
    open var isInBrackets: Boolean = false
    constructor(@JsonNotNull text: String, @JsonNotNull isInBrackets: Boolean = false): super() {
        this.text = text;
        this.isInBrackets = isInBrackets;
    }
}
