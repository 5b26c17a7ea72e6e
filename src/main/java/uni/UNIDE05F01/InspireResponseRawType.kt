/*
 * Gson TypeToken over Any; its raw type name goes to the inspire request listener.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class InspireResponseRawType : TypeToken<Any>() {
}
