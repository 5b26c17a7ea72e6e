/*
 * Empty Gson TypeToken subclass that captures Any as a reflectable type.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class SendGiftRequestType4 : TypeToken<Any>()
