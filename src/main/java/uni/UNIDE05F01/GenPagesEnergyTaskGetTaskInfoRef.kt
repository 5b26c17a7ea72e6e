/*
 * Adapts a GenPagesEnergyTask's getTaskInfo to a two-string function type, passing wxAppId and
 * openid through and returning its promise unchanged.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSPromise

internal class GenPagesEnergyTaskGetTaskInfoRef(private val target: GenPagesEnergyTask): (String, String) -> UTSPromise<ApiResponse__2<TaskConfigData?>> {
    override fun invoke(wxAppId: String, openid: String): UTSPromise<ApiResponse__2<TaskConfigData?>> {
        return target.`gen_getTaskInfo_fn`(wxAppId, openid);
    }
}
