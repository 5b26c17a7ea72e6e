/*
 * Holds an author's profile: id, nickname, avatar URL, works, fans and like counts, a titleList of
 * TitleItem__1, a signature and an albumList of strings, each marked @JsonNotNull.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class AuthorInfo (
    @JsonNotNull
    open var authorId: Number,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var avatarUrl: String,
    @JsonNotNull
    open var worksCount: Number,
    @JsonNotNull
    open var fansCount: Number,
    @JsonNotNull
    open var likeCount: Number,
    @JsonNotNull
    open var titleList: UTSArray<TitleItem__1>,
    @JsonNotNull
    open var signature: String,
    @JsonNotNull
    open var albumList: UTSArray<String>
): UTSReactiveObject() {
    /**
     * Creates an AuthorInfoReactiveObject around this instance, which the reactive wrapper then
     * uses as its raw object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AuthorInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
