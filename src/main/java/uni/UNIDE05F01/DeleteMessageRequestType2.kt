/*
 * Second type token over Any, shaped like DeleteMessageRequestType1, with no members.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class DeleteMessageRequestType2: TypeToken<Any>() {}
