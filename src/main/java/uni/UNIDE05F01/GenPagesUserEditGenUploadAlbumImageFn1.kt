package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GenPagesUserEditGenUploadAlbumImageFn1 : UTSJSONObject() {
    /**
     * Read once at construction; the cast throws on null or non-String values.
     */
    var User_Agent: String = globalStore.getUserAgent.invoke() as String
}
