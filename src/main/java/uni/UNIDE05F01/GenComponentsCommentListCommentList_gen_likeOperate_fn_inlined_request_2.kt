/*
 * Second TypeToken subclass capturing Any for deserializing a response.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

internal open class GenComponentsCommentListCommentList_gen_likeOperate_fn_inlined_request_2 : TypeToken<Any>()
