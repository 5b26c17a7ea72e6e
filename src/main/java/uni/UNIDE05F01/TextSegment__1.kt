/*
 * A non-reactive text piece plus an in-brackets flag. Callers that leave out the second
 * constructor argument get false.
 */
package uni.UNIDE05F01

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TextSegment__1: UTSObject {
    @JsonNotNull
    open var text: String = ""
    @JsonNotNull
    open var isInBrackets: Boolean = false
    constructor(@JsonNotNull text: String, @JsonNotNull isInBrackets: Boolean = false): super() {
        this.text = text;
        this.isInBrackets = isInBrackets;
    }
}
