/*
 * Holds a PowerfulSearchActivity reference, assigned once from the constructor argument.
 */
package com.jalnenor.supersearch

import com.yczaixian.forum.powerfusearch.activity.PowerfulSearchActivity

class ActivityHolder(activity: PowerfulSearchActivity) {
    /**
     * Page活动
     */
    lateinit var activity: PowerfulSearchActivity

    init {
        this.activity = activity
    }
}
