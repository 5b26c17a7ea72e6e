/*
 * Empty TypeToken subclass over Any whose type the gift-list loader passes on.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class GiftListTypeToken : TypeToken<Any>() {}
