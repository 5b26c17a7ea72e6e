package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class UploadAvatarHeaders : UTSJSONObject {
    /**
     * Read once at construction; the cast throws if getUserAgent() returns null.
     */
    var User_Agent: String = globalStore.getUserAgent() as String;

    internal constructor() : super() {
    }
}
