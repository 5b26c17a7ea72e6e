/*
 * Bundles six refs, two actions, the chat room page and a result callback into a no-argument
 * function. When invoked, it forwards them unchanged to GenPagesChatRoom.runSetupAction and
 * returns that result.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.Ref

// $FF: synthetic class
class GenPagesChatRoomExternalSyntheticLambda42(
    private val ref0: Ref<*>,
    private val ref1: Ref<*>,
    private val ref2: Ref<*>,
    private val ref3: Ref<*>,
    private val ref4: Ref<*>,
    private val action0: () -> Any?,
    private val ref5: Ref<*>,
    private val room: GenPagesChatRoom,
    private val action1: () -> Any?,
    private val callback: (result: Any?) -> Any?
) : () -> Any? {
    override fun invoke(): Any? {
        // The order must match runSetupAction's parameters, because the six refs share the type
        // Ref<*> and a swap would still compile.
        return GenPagesChatRoom.runSetupAction(
            this.ref0,
            this.ref1,
            this.ref2,
            this.ref3,
            this.ref4,
            this.action0,
            this.ref5,
            this.room,
            this.action1,
            this.callback
        )
    }
}
