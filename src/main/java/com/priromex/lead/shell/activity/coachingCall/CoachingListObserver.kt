/*
 * Observer that drops the first coaching call from long lists and deletes its event.
 */
package com.priromex.lead.shell.activity.coachingCall

import androidx.lifecycle.Observer

import app.lead.model.CoachingCall
import com.priromex.lead.shell.app.App

class CoachingListObserver : Observer<ArrayList<CoachingCall?>?> {
    override fun onChanged(aList: ArrayList<CoachingCall?>?) {
        // One item is removed per change, so four items become three and five become four.
        if (aList!!.size > 3) {
            App.getInstance().database.eventDao().deleteEvent(aList[0]!!.id.toString())
            aList.removeAt(0)
        }

    }
}
