/*
 * TypeToken for Any whose type goes to the reset request listener.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

internal class PasswordUnlockTypeToken : TypeToken<Any> {
    constructor() : super()
}
