// Stand-in for the host reader's client: keeps the context and the open book's data the host gives it.
package reader

import android.content.Context

open class ReaderClient(val context: Context) {

    val bookInfoProvider = BookInfoProvider()

    class BookInfoProvider {
        val bookData = BookData()
    }

    class BookData {
        var bookId: String = ""
    }
}
