/*
 * Type token over Any that carries generic type information at runtime.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class DeleteMessageRequestType1: TypeToken<Any>() {}
