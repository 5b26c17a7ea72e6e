/*
 * Empty TypeToken subclass over Any whose raw type name the gift-list loader reads.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class GiftListRawTypeToken : TypeToken<Any>() {}
