/*
 * Callback that takes a Boolean and forwards it, with seven captured reactive refs, to
 * GenPagesRoleCapsuleList.onDeleteConfirmed. The constructor stores the refs, and each call passes
 * the same ref objects, so that method works on the list, loading, paging and empty state the page
 * shares.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class GenPagesRoleCapsuleListDeleteLambda : Function1<Boolean, Unit> {
    val `capsuleList`: Ref<UTSArray<Capsule>>
    val `isLoading`: Ref<Boolean>
    val `currentUserRuid`: Ref<String>
    val `hasMore`: Ref<Boolean>
    val `isLoadingMore`: Ref<Boolean>
    val `currentPage`: Ref<Number>
    val `isEmpty`: Ref<Boolean>
    constructor(`capsuleList`: Ref<UTSArray<Capsule>>, `isLoading`: Ref<Boolean>, `currentUserRuid`: Ref<String>, `hasMore`: Ref<Boolean>, `isLoadingMore`: Ref<Boolean>, `currentPage`: Ref<Number>, `isEmpty`: Ref<Boolean>) : super() {
        this.`capsuleList` = `capsuleList`
        this.`isLoading` = `isLoading`
        this.`currentUserRuid` = `currentUserRuid`
        this.`hasMore` = `hasMore`
        this.`isLoadingMore` = `isLoadingMore`
        this.`currentPage` = `currentPage`
        this.`isEmpty` = `isEmpty`
    }
    /**
     * The argument order must match the parameter order of onDeleteConfirmed, with the Boolean
     * last.
     */
    override fun invoke(p0: Boolean): Unit {
        return GenPagesRoleCapsuleList.`onDeleteConfirmed`(this.`capsuleList`, this.`isLoading`, this.`currentUserRuid`, this.`hasMore`, this.`isLoadingMore`, this.`currentPage`, this.`isEmpty`, p0);
    }
}
