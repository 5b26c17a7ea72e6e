/*
 * Data object holding energy, voiceSeconds and voiceUrl, all marked @JsonNotNull.
 */
package uni.UNIDE05F01

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TtsResponse (
    @JsonNotNull
    open var energy: Number,
    @JsonNotNull
    open var voiceSeconds: Number,
    @JsonNotNull
    open var voiceUrl: String,
): UTSObject()
