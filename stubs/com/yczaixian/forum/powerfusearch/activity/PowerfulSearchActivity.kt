// Stand-in for the app's search page activity.
package com.yczaixian.forum.powerfusearch.activity

import android.app.Activity

open class PowerfulSearchActivity : Activity()
