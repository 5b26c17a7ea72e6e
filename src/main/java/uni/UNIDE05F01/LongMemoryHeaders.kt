/*
 * Builds a JSON header object whose User_Agent field comes from globalStore.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

internal class LongMemoryHeaders: UTSJSONObject {
	constructor() {
		this.User_Agent = globalStore.getUserAgent()
	}
	var User_Agent: String
}
