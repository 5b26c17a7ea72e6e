/*
 * A non-reactive holder for a text fragment and its bracket flag. The constructor defaults that
 * flag to false when it is omitted.
 */
package uni.UNIDE05F01

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TextSegment__3: UTSObject {
    @JsonNotNull
    open var text: String = ""
    @JsonNotNull
    open var isInBrackets: Boolean = false
    constructor(@JsonNotNull text: String, @JsonNotNull isInBrackets: Boolean = false): super() {
        this.text = text;
        this.isInBrackets = isInBrackets;
    }
}
