/*
 * TypeToken subclass that captures Any as the type to deserialize into.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class SetupLambda151Lambda67RequestToken1: TypeToken<Any>()
