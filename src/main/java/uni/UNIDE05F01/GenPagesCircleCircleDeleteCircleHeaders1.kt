/*
 * JSON object holding globalStore's user agent, read at construction, and a fixed JSON content
 * type.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GenPagesCircleCircleDeleteCircleHeaders1 internal constructor() : UTSJSONObject()
{
	public var User_Agent: String = globalStore.getUserAgent()
	public var Content_Type: String = "application/json"
	
}
