/*
 * Empty TypeToken subclass whose Any type argument is read reflectively.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

internal open class GenComponentsCommentListCommentList_gen_handleSubmitReport_fn_inlined_request_1 : TypeToken<Any>()
