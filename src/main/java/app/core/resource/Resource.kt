/*
 * A load status paired with optional data; the factories build success and loading results.
 */
package app.core.resource

enum class Status { LOADING, SUCCESS, ERROR }

class Resource<T>(@JvmField val status: Status, @JvmField val data: T?) {
    companion object {
        fun <T> success(data: T?) = Resource(Status.SUCCESS, data)

        fun <T> loading(data: T? = null) = Resource(Status.LOADING, data)
    }
}
