/*
 * Subclasses Gson's TypeToken so the type argument Any is recoverable at runtime.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesChatGroupEditLambda210Lambda138InlinedRequest1 : TypeToken<Any>();
