/*
 * Copies the content and name of a start word item into a JSON object for submission.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class StartWordParams : UTSJSONObject {
    var content: String

    var name: String
    constructor(
        item: StartWordItem
    ) : super() {
        this.content = item.content
        this.name = item.name
    }
}
