/*
 * JSON object whose User_Agent is read from globalStore when it is constructed.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GenPagesCircleCircleLoadCircleListHeaders1 internal constructor() : UTSJSONObject()
{
	public var User_Agent: String = globalStore.getUserAgent()
	
}
