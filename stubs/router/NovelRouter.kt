// Stand-in for the reader's router: starts the page for a URI with an ACTION_VIEW intent.
package router

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

object NovelRouter {

    fun open(context: Context, uri: Uri, bundle: Bundle?, callback: Any?) {
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (bundle != null) intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
