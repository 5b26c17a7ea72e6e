/*
 * Holds nine form fields, two of them UTSArray lists, and gives the reactive runtime a
 * FormData__2ReactiveObject over this instance through __v_create.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * Only canPublic has a default, which is false; the other eight constructor arguments must be
 * given.
 */
@Suppress("USELESS_IS_CHECK")
open class FormData__2 (
    @JsonNotNull
    open var canPublic: Boolean = false,
    @JsonNotNull
    open var characterList: UTSArray<CharacterItem>,
    @JsonNotNull
    open var description: String,
    @JsonNotNull
    open var groupId: Number,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var openid: String,
    @JsonNotNull
    open var startWordList: UTSArray<StartWordItem>,
    @JsonNotNull
    open var userName: String,
    @JsonNotNull
    open var wxAppId: String
) : UTSReactiveObject() {
    /**
     * Passes this instance itself to FormData__2ReactiveObject, with the three flags unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject = FormData__2ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
}
