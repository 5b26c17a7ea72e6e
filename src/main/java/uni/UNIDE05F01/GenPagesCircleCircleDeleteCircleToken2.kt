/*
 * A second, identical type token capturing Any for Gson deserialization.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesCircleCircleDeleteCircleToken2 : TypeToken<Any>()
