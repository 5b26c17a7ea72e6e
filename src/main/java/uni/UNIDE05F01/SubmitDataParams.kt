/*
 * Builds the form submission body by copying each field from the current value of the form data
 * ref. The start word list is taken from the validated list passed in, not from the form, and each
 * word is reduced to its content and name through StartWordParams.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class SubmitDataParams : UTSJSONObject {
    var canPublic: Boolean

    var characterList: UTSArray<CharacterItem>

    var description: String

    var groupId: Number

    var name: String

    var openid: String

    var startWordList: UTSArray<UTSJSONObject>

    var userName: String

    var wxAppId: String
    constructor(
        formData: Ref<FormData__2>,
        validStartWords: UTSArray<StartWordItem>
    ) : super() {
        this.canPublic = formData.value.canPublic
        this.characterList = formData.value.characterList
        this.description = formData.value.description
        this.groupId = formData.value.groupId
        this.name = formData.value.name
        this.openid = formData.value.openid
        // StartWordParams is a UTSJSONObject, so this cast lets map produce an array of JSON
        // objects.
        this.startWordList =
            validStartWords.map<UTSJSONObject>(fun(word: StartWordItem): StartWordParams {
                return StartWordParams(word)
            } as (item: StartWordItem) -> UTSJSONObject)
        this.userName = formData.value.userName
        this.wxAppId = formData.value.wxAppId
    }
}
