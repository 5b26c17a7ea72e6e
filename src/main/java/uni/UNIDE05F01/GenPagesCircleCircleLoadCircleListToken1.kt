/*
 * Type token subclass whose generic superclass records Any for Gson.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesCircleCircleLoadCircleListToken1 : TypeToken<Any>()
