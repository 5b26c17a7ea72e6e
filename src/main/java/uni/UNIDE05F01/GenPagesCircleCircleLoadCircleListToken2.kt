/*
 * Another type token recording Any, kept separate from the first one.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesCircleCircleLoadCircleListToken2 : TypeToken<Any>()
