// Stand-in for the uni-app x runtime's bundled gson TypeToken: the real gson class under the runtime's package name.
package io.dcloud.uts.gson.reflect

typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
