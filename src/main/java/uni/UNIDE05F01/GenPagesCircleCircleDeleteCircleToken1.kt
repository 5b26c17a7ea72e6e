/*
 * Gson type token whose subclassing captures Any as the target type.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesCircleCircleDeleteCircleToken1 : TypeToken<Any>()
