/*
 * A UTSJSONObject subclass holding a user agent string, which is read from globalStore when the
 * object is constructed.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class UserAgentObject: UTSJSONObject {

  private lateinit var userAgent2: String;

  constructor() {
    this.userAgent2 = globalStore.getUserAgent()
  }

  /**
   * Reads and writes userAgent2 directly, with no checks.
   */
  public var User_Agent: String
    get() {
      return this.userAgent2;
    }
    set(userAgent: String) {
      this.userAgent2 = userAgent;
    }

};
