/*
 * Generic callback for a data request, with start, completion, error and typed result hooks.
 */
package novel.callback

interface ResultCallback<T> {
    /**
     * 开始请求数据
     */
    fun onStart()

    /**
     * 请求数据结束
     */
    fun onComplete()

    /**
     * 请求数据异常
     */
    fun onError(throwable: Throwable)

    /**
     * 请求数据成功
     */
    fun onResult(result: T)
}
