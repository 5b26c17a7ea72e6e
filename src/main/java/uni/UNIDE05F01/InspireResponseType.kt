/*
 * Gson TypeToken over Any; its type is passed to the inspire request listener.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class InspireResponseType : TypeToken<Any>() {
}
