/*
 * Empty Gson TypeToken subclass that keeps the generic type Any? available at runtime.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesRoleCapsuleListSetupLambda26Request2() : TypeToken<Any?>()
