/*
 * Holds a logo string, a title and a numeric value, all marked non-null for JSON. __v_create
 * returns a TitleItemReactiveObject over this same instance, so reactive writes land in these
 * fields.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TitleItem: UTSReactiveObject {
    @JsonNotNull
    open var logo: String = ""
    @JsonNotNull
    open var title: String = ""
    @JsonNotNull
    open var value: Number = 0
    constructor(@JsonNotNull logo: String, @JsonNotNull title: String, @JsonNotNull value: Number): super() {
        this.logo = logo;
        this.title = title;
        this.value = value;
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TitleItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
