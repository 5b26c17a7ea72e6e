/*
 * Declares a second empty TypeToken subclass capturing Any? as its runtime type argument.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class LoadMessagePageRequestToken2(): TypeToken<Any?>() {}
