/*
 * Fetches task configuration for one wxAppId and openid with a GET request and turns the JSON
 * reply into a TaskConfigData inside a UTSPromise. The request options carry the two ids, a
 * user-agent header and success and fail callbacks, and are handed to NetworkManager together with
 * a listener. On success, the reply's data object is copied field by field into an AuthorData
 * list, a list of rule strings and five TaskInfo entries, with missing values set to 0 or an empty
 * string. A non-zero code shows the server message as a toast but still resolves the promise; only
 * a failed request rejects it.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.gson.reflect.TypeToken

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Called as a no-argument suspend function that uses the captured wxAppId and openid; each call
 * builds a new promise and sends a new request.
 */
internal class GenPagesEnergyTaskGenGetTaskInfoLambda(private val wxAppId: String, private val openid: String, private val task: GenPagesEnergyTask): suspend () -> UTSPromise<ApiResponse__2<TaskConfigData?>> {
    override suspend fun invoke(): UTSPromise<ApiResponse__2<TaskConfigData?>> {
        // The executor only builds and submits the request, and the promise is settled later from
        // the success or fail callback.
        return UTSPromise<ApiResponse__2<TaskConfigData?>>(fun(resolve, reject){
            var url = "https://www.service.example" + "/chat/v1/task/info";
            val options = RequestOptions<Any>(url = url, data = _uO("wxAppId" to wxAppId, "openid" to openid), header = object : UTSJSONObject() {
                // Read from globalStore each time a request is built, so the header reflects the
                // store at call time.
                var User_Agent = globalStore.getUserAgent()
            }, method = "GET", success = fun(result){
                // The reply body must be a JSON object for this cast to succeed.
                var res = result.data as UTSJSONObject
                // The toast does not stop processing: parsing and resolve still run for any code.
                if (!numberEquals(res["code"] as Number, 0)) {
                    showToast(ShowToastOptions(title = res["msg"] as String, icon = "none"))
                }
                var parsedData: TaskConfigData? = null;
                // When data is absent or null, parsedData stays null and the caller still receives
                // the top-level code and msg.
                if (res["data"] != null) {
                    val dataObj = res["data"] as UTSJSONObject;
                    // 解析 authorDataList
                    val authorDataList = UTSArray<AuthorData>();
                    if (dataObj["authorDataList"] != null) {
                        val list = dataObj["authorDataList"] as UTSArray<UTSJSONObject>;
                        var i: Number = 0;
                        // Walks a Number index from 0 to length minus 1, copying each entry in
                        // order.
                        while(i < list.length){
                            val item = list[i];
                            // Each absent or null field gets a default; for example,
                            // {"nickname":"a"} gives messages 0, realUsers 0 and reward 0. A
                            // present field is cast directly, so its JSON type must match.
                            authorDataList.push(AuthorData(messages = if (item["messages"] != null) { (item["messages"] as Number) } else { 0 }, nickname = if (item["nickname"] != null) { (item["nickname"] as String) } else { "" }, realUsers = if (item["realUsers"] != null) { (item["realUsers"] as Number) } else { 0 }, reward = if (item["reward"] != null) { (item["reward"] as Number) } else { 0 }))
                            i++;
                        }
                    }
                    // 解析 authorRules
                    val authorRules = UTSArray<String>();
                    if (dataObj["authorRules"] != null) {
                        val rules = dataObj["authorRules"] as UTSArray<String>;
                        var i: Number = 0;
                        while(i < rules.length){
                            authorRules.push(rules[i]);
                            i++;
                        }
                    }
                    // A null task object yields TaskInfo(0, 0), the same result as an object with
                    // neither field.
                    val parseTaskInfo = fun(taskObj: UTSJSONObject?): TaskInfo {
                        if (taskObj == null) {
                            return TaskInfo(remainingTimes = 0, reward = 0);
                        }
                        return TaskInfo(remainingTimes = if (taskObj["remainingTimes"] != null) { (taskObj["remainingTimes"] as Number) } else { 0 }, reward = if (taskObj["reward"] != null) { (taskObj["reward"] as Number) } else { 0 });
                    };
                    // All five task kinds share the helper, so any missing key gives zero
                    // remainingTimes and reward.
                    val authorTask = parseTaskInfo(dataObj["authorTask"] as UTSJSONObject?);
                    val focusTask = parseTaskInfo(dataObj["focusTask"] as UTSJSONObject?);
                    val reviewTask = parseTaskInfo(dataObj["reviewTask"] as UTSJSONObject?);
                    val appReviewTask = parseTaskInfo(dataObj["appReviewTask"] as UTSJSONObject?);
                    val videoTask = parseTaskInfo(dataObj["videoTask"] as UTSJSONObject?);
                    parsedData = TaskConfigData(authorDataList = authorDataList, authorRules = authorRules, authorTask = authorTask, focusTask = focusTask, reviewTask = reviewTask, appReviewTask = appReviewTask, videoTask = videoTask);
                }
                // code and msg are cast without defaults, and serverTime arrives as a string
                // converted with parseInt, so "42" becomes 42.
                resolve(ApiResponse__2(code = res["code"] as Number, data = parsedData, msg = res["msg"] as String, serverTime = parseInt(res["serverTime"] as String)));
            }, fail = fun(err: RequestFail){
                console.error("获取任务配置失败:", err);
                showToast(ShowToastOptions(title = "网络请求失败", icon = "none"));
                // The reject comes after the log and the toast, so callers receive the RequestFail
                // as the rejection reason.
                reject(err);
            });
            // The listener needs the response type and its raw class name to decode the body
            val type: Type = object : TypeToken<Any>() {}.type
            val clzName = object : TypeToken<Any>() {}.rawType.name
            // The listener is built from the same options that hold the success and fail
            // callbacks.
            NetworkManager.getInstance().request<Any>(options, RequestNetworkListener<Any>(options, type, clzName));
        }
        );
    }

}
