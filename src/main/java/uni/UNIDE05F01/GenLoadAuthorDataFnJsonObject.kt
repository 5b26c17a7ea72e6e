/*
 * JSON object that stores the result of globalStore.getUserAgent in User_Agent when it is created.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GenLoadAuthorDataFnJsonObject internal constructor() : UTSJSONObject() {
    var User_Agent: String = (globalStore.getUserAgent)();
}
