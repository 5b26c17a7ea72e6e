/*
 * Captures the EmptyResponse type as a Gson TypeToken for runtime reflection.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class CreateCapsuleRequestType2: TypeToken<EmptyResponse>() {
}
