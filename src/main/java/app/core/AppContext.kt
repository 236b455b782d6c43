package app.core

import android.content.Context

/** The application context, set once by the app at start-up. */
object AppContext {
    private lateinit var context: Context

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun getContext(): Context = context
}
